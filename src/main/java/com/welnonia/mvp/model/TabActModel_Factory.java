/*
 * Supplies TabActModel instances for injection. It holds a MembersInjector and providers for the
 * repository manager, Gson and Application. get draws one value from each provider, constructs a
 * new model and runs member injection on it before returning it. The static create method simply
 * calls the constructor with the same four arguments.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TabActModel_Factory implements Factory<TabActModel> {
  private final MembersInjector<TabActModel> tabActModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TabActModel_Factory(
      MembersInjector<TabActModel> tabActModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts are skipped unless assertions are enabled, so null arguments are not rejected in
    // a normal run.
    assert tabActModelMembersInjector != null;
    this.tabActModelMembersInjector = tabActModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TabActModel get() {
    // Because get constructs a new model each time, two calls never return the same instance.
    return MembersInjectors.injectMembers(
        tabActModelMembersInjector,
        new TabActModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TabActModel> create(
      MembersInjector<TabActModel> tabActModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TabActModel_Factory(
        tabActModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
