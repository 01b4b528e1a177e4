/*
 * Builds AddActThreeModel instances for dependency injection. Each get() takes a repository
 * manager, a Gson and an Application from its providers, constructs a fresh model and then runs
 * the members injector over it. The factory keeps no model of its own, so sharing one model per
 * activity is up to the component that holds the factory.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddActThreeModel_Factory implements Factory<AddActThreeModel> {
  private final MembersInjector<AddActThreeModel> addActThreeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddActThreeModel_Factory(
      MembersInjector<AddActThreeModel> addActThreeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert runs only when the JVM has assertions enabled. Otherwise a null argument is
    // stored unchecked and only surfaces when get() uses it.
    assert addActThreeModelMembersInjector != null;
    this.addActThreeModelMembersInjector = addActThreeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddActThreeModel get() {
    return MembersInjectors.injectMembers(
        addActThreeModelMembersInjector,
        new AddActThreeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that takes the same four arguments as the constructor, in the same order.
   */
  public static Factory<AddActThreeModel> create(
      MembersInjector<AddActThreeModel> addActThreeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddActThreeModel_Factory(
        addActThreeModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
