/*
 * Creates GroupMermbersModel objects for Dagger. Its constructor stores a members injector plus
 * providers for the repository manager, Gson and Application. Each get() reads one value from
 * every provider, constructs the model with them in that order, and then applies member injection
 * before returning the object. The static create method just forwards its four arguments to the
 * constructor.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupMermbersModel_Factory implements Factory<GroupMermbersModel> {
  private final MembersInjector<GroupMermbersModel> groupMermbersModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupMermbersModel_Factory(
      MembersInjector<GroupMermbersModel> groupMermbersModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only if Java assertions are enabled; without them a null provider or
    // injector is stored and fails only once get() is called.
    assert groupMermbersModelMembersInjector != null;
    this.groupMermbersModelMembersInjector = groupMermbersModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupMermbersModel get() {
    // injectMembers returns the same instance it was given, after running the injector on it once
    // the constructor has finished.
    return MembersInjectors.injectMembers(
        groupMermbersModelMembersInjector,
        new GroupMermbersModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<GroupMermbersModel> create(
      MembersInjector<GroupMermbersModel> groupMermbersModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupMermbersModel_Factory(
        groupMermbersModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
