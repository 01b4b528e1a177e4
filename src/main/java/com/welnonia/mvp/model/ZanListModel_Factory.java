/*
 * Builds ZanListModel objects for Dagger. A members injector and providers for the repository
 * manager, Gson and Application are stored at construction. On each get(), the three provider
 * values are passed to the ZanListModel constructor and the members injector is applied to the new
 * instance before it is returned. The static create method wraps the constructor for generated
 * component code.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ZanListModel_Factory implements Factory<ZanListModel> {
  private final MembersInjector<ZanListModel> zanListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ZanListModel_Factory(
      MembersInjector<ZanListModel> zanListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts are evaluated only with assertions enabled; a null otherwise shows up later,
    // when get() calls the provider or injector.
    assert zanListModelMembersInjector != null;
    this.zanListModelMembersInjector = zanListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZanListModel get() {
    // The factory holds no instance, so each call yields a new, injected model, with its provider
    // values read left to right.
    return MembersInjectors.injectMembers(
        zanListModelMembersInjector,
        new ZanListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ZanListModel> create(
      MembersInjector<ZanListModel> zanListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ZanListModel_Factory(
        zanListModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
