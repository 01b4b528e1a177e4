/*
 * Produces TabMineModel objects for Dagger. The constructor stores a members injector and
 * providers for the repository manager, Gson and Application. get() builds the model from one
 * value of each provider and applies the members injector before returning it. create is a static
 * wrapper around the constructor, used by generated component code.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TabMineModel_Factory implements Factory<TabMineModel> {
  private final MembersInjector<TabMineModel> tabMineModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TabMineModel_Factory(
      MembersInjector<TabMineModel> tabMineModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts take effect only when assertions are enabled; otherwise a null provider is kept
    // and fails at the first get().
    assert tabMineModelMembersInjector != null;
    this.tabMineModelMembersInjector = tabMineModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TabMineModel get() {
    // Each call constructs a fresh model. Arguments are evaluated left to right, so the repository
    // manager provider is read before Gson, and Gson before Application.
    return MembersInjectors.injectMembers(
        tabMineModelMembersInjector,
        new TabMineModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TabMineModel> create(
      MembersInjector<TabMineModel> tabMineModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TabMineModel_Factory(
        tabMineModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
