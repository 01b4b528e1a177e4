/*
 * Creates AddActModel instances for Dagger. Each get() takes a fresh value from each of the three
 * providers, constructs a new model, applies the members injector and returns the same object.
 * create only wraps the constructor.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddActModel_Factory implements Factory<AddActModel> {
  private final MembersInjector<AddActModel> addActModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddActModel_Factory(
      MembersInjector<AddActModel> addActModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions are normally off at runtime. In that case a null provider is kept and surfaces
    // only in get().
    assert addActModelMembersInjector != null;
    this.addActModelMembersInjector = addActModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddActModel get() {
    // Every call returns a distinct AddActModel, because nothing here stores or reuses an earlier
    // instance.
    return MembersInjectors.injectMembers(
        addActModelMembersInjector,
        new AddActModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Forwards its four arguments unchanged to the constructor.
   */
  public static Factory<AddActModel> create(
      MembersInjector<AddActModel> addActModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddActModel_Factory(
        addActModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
