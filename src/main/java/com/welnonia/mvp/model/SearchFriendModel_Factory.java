/*
 * Creates SearchFriendModel objects for injection from four stored dependencies: a MembersInjector
 * and providers for the repository manager, Gson and Application. The static create method only
 * wraps the constructor. Every get call asks each provider for a value, builds a new model and
 * injects its members before returning it.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchFriendModel_Factory implements Factory<SearchFriendModel> {
  private final MembersInjector<SearchFriendModel> searchFriendModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchFriendModel_Factory(
      MembersInjector<SearchFriendModel> searchFriendModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks are Java asserts and are active only with assertions enabled. By default a
    // missing provider instead surfaces as a NullPointerException in get.
    assert searchFriendModelMembersInjector != null;
    this.searchFriendModelMembersInjector = searchFriendModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchFriendModel get() {
    // The providers are queried on every call, so any scoping of the repository manager, Gson or
    // Application comes from those providers, not from this factory.
    return MembersInjectors.injectMembers(
        searchFriendModelMembersInjector,
        new SearchFriendModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<SearchFriendModel> create(
      MembersInjector<SearchFriendModel> searchFriendModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchFriendModel_Factory(
        searchFriendModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
