/*
 * Supplies AddActTwoModel to the injection graph. get() reads the repository manager, Gson and
 * Application providers in that order and passes them to the model constructor. It then hands the
 * new object to the members injector before returning it. Every call yields a new model, so
 * keeping one per activity is left to the component that owns this factory.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddActTwoModel_Factory implements Factory<AddActTwoModel> {
  private final MembersInjector<AddActTwoModel> addActTwoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddActTwoModel_Factory(
      MembersInjector<AddActTwoModel> addActTwoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Without JVM assertions enabled these checks do nothing, and a null argument is stored as is.
    assert addActTwoModelMembersInjector != null;
    this.addActTwoModelMembersInjector = addActTwoModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddActTwoModel get() {
    return MembersInjectors.injectMembers(
        addActTwoModelMembersInjector,
        new AddActTwoModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Mirrors the constructor's parameters one for one, so callers need not use new.
   */
  public static Factory<AddActTwoModel> create(
      MembersInjector<AddActTwoModel> addActTwoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddActTwoModel_Factory(
        addActTwoModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
