/*
 * Creates TabListModel instances for Dagger. The constructor keeps one members injector and three
 * providers. On every get(), it takes a repository manager, a Gson and an Application from the
 * providers, constructs the model with them, and applies the members injector to it. The returned
 * object is that injected instance. create is a static shortcut to the constructor for generated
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

public final class TabListModel_Factory implements Factory<TabListModel> {
  private final MembersInjector<TabListModel> tabListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TabListModel_Factory(
      MembersInjector<TabListModel> tabListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only when assertions are enabled; without them a null provider shows
    // up later as an error inside get().
    assert tabListModelMembersInjector != null;
    this.tabListModelMembersInjector = tabListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TabListModel get() {
    // A new model is built on every call, with provider values fetched in argument order:
    // repository manager, Gson, then Application.
    return MembersInjectors.injectMembers(
        tabListModelMembersInjector,
        new TabListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TabListModel> create(
      MembersInjector<TabListModel> tabListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TabListModel_Factory(
        tabListModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
