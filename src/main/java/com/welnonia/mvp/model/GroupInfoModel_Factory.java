/*
 * Creates GroupInfoModel objects for Dagger. The constructor stores a members injector and three
 * providers. Each get() pulls a repository manager, Gson and Application from those providers,
 * constructs the model, and runs member injection on it before returning it. The static create
 * method only wraps the constructor.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInfoModel_Factory implements Factory<GroupInfoModel> {
  private final MembersInjector<GroupInfoModel> groupInfoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupInfoModel_Factory(
      MembersInjector<GroupInfoModel> groupInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts reject null arguments only when Java assertions are enabled at run time;
    // otherwise a null is stored as is and goes unnoticed until get() uses it.
    assert groupInfoModelMembersInjector != null;
    this.groupInfoModelMembersInjector = groupInfoModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupInfoModel get() {
    // injectMembers applies the injector to the new object and returns that same object, so any
    // member injection happens after the constructor has already stored its three arguments.
    return MembersInjectors.injectMembers(
        groupInfoModelMembersInjector,
        new GroupInfoModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<GroupInfoModel> create(
      MembersInjector<GroupInfoModel> groupInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupInfoModel_Factory(
        groupInfoModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
