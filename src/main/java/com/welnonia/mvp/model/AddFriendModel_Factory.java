/*
 * Creates AddFriendModel objects on demand for Dagger. Its four providers are fixed at
 * construction. get() asks three of them for the constructor arguments, builds a new model, passes
 * it through the members injector and returns it. No model is cached here, so two get() calls give
 * two distinct objects unless a scoping wrapper sits around the factory.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddFriendModel_Factory implements Factory<AddFriendModel> {
  private final MembersInjector<AddFriendModel> addFriendModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddFriendModel_Factory(
      MembersInjector<AddFriendModel> addFriendModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions are off by default on the JVM, and in that case a null argument passes through
    // and is kept.
    assert addFriendModelMembersInjector != null;
    this.addFriendModelMembersInjector = addFriendModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddFriendModel get() {
    return MembersInjectors.injectMembers(
        addFriendModelMembersInjector,
        new AddFriendModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static convenience method that forwards all four arguments to the constructor.
   */
  public static Factory<AddFriendModel> create(
      MembersInjector<AddFriendModel> addFriendModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddFriendModel_Factory(
        addFriendModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
