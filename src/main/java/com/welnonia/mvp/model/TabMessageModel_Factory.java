/*
 * Supplies TabMessageModel instances to Dagger. It holds a members injector and providers for the
 * repository manager, Gson and Application. get() reads each provider once, calls the model
 * constructor with the three values, then runs the members injector over the new object and
 * returns it. The static create method exists so generated code can build the factory without
 * calling new directly.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TabMessageModel_Factory implements Factory<TabMessageModel> {
  private final MembersInjector<TabMessageModel> tabMessageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TabMessageModel_Factory(
      MembersInjector<TabMessageModel> tabMessageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts are checked only with assertions enabled. When they are off, a null argument
    // is stored as is and fails on the first get().
    assert tabMessageModelMembersInjector != null;
    this.tabMessageModelMembersInjector = tabMessageModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TabMessageModel get() {
    // The factory keeps no instance, so repeated calls produce separate models. Provider values
    // are read left to right.
    return MembersInjectors.injectMembers(
        tabMessageModelMembersInjector,
        new TabMessageModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TabMessageModel> create(
      MembersInjector<TabMessageModel> tabMessageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TabMessageModel_Factory(
        tabMessageModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
