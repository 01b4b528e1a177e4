/*
 * Creates TabDiscoverModel instances for injection. The constructor, which create also uses,
 * stores a MembersInjector and three providers. get asks the providers for the repository manager,
 * Gson and Application, builds a fresh TabDiscoverModel with them and applies member injection
 * before handing it back.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TabDiscoverModel_Factory implements Factory<TabDiscoverModel> {
  private final MembersInjector<TabDiscoverModel> tabDiscoverModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TabDiscoverModel_Factory(
      MembersInjector<TabDiscoverModel> tabDiscoverModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java asserts check these arguments only when assertions are on. Otherwise a null provider is
    // stored, and the failure appears later when get dereferences it.
    assert tabDiscoverModelMembersInjector != null;
    this.tabDiscoverModelMembersInjector = tabDiscoverModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TabDiscoverModel get() {
    // The providers are called on every get, so each model receives whatever values they supply at
    // that moment.
    return MembersInjectors.injectMembers(
        tabDiscoverModelMembersInjector,
        new TabDiscoverModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TabDiscoverModel> create(
      MembersInjector<TabDiscoverModel> tabDiscoverModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TabDiscoverModel_Factory(
        tabDiscoverModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
