/*
 * Creates FriendAddModel objects for Dagger. get pulls a repository manager, Gson and Application
 * from the stored providers, calls the model's injectable constructor, and then passes the result
 * through the members injector. No model instance is retained, so each get call constructs a new
 * one.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendAddModel_Factory implements Factory<FriendAddModel> {
  /**
   * Completes member injection on each model built in get.
   */
  private final MembersInjector<FriendAddModel> friendAddModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FriendAddModel_Factory(
      MembersInjector<FriendAddModel> friendAddModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Asserts run only with assertions enabled. Otherwise null dependencies slip through to get.
    assert friendAddModelMembersInjector != null;
    this.friendAddModelMembersInjector = friendAddModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FriendAddModel get() {
    // A provider failure stops construction before any injection happens.
    return MembersInjectors.injectMembers(
        friendAddModelMembersInjector,
        new FriendAddModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static method that returns a new factory built from the given dependencies.
   */
  public static Factory<FriendAddModel> create(
      MembersInjector<FriendAddModel> friendAddModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FriendAddModel_Factory(
        friendAddModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
