/*
 * Builds TabFriendModel objects for Dagger. The constructor stores a members injector and three
 * providers. Each get() takes a repository manager, a Gson and an Application from those providers
 * and passes them to the model's constructor. It then runs the members injector on the new object
 * before returning it. The static create method only wraps the constructor so generated component
 * code can obtain the factory.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TabFriendModel_Factory implements Factory<TabFriendModel> {
  private final MembersInjector<TabFriendModel> tabFriendModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TabFriendModel_Factory(
      MembersInjector<TabFriendModel> tabFriendModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. Otherwise a null
    // argument is stored silently and fails later, at the first get().
    assert tabFriendModelMembersInjector != null;
    this.tabFriendModelMembersInjector = tabFriendModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TabFriendModel get() {
    // Nothing is cached here, so every call yields a new model. The providers are read left to
    // right: repository manager, then Gson, then Application.
    return MembersInjectors.injectMembers(
        tabFriendModelMembersInjector,
        new TabFriendModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TabFriendModel> create(
      MembersInjector<TabFriendModel> tabFriendModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TabFriendModel_Factory(
        tabFriendModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
