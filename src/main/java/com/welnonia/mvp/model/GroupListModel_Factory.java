/*
 * Creates GroupListModel objects for Dagger. The constructor keeps a members injector and
 * providers for the repository manager, Gson and Application. Each get() asks every provider for a
 * value, builds a new model from them, and runs member injection on it before returning it. create
 * is a static shortcut to the constructor.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupListModel_Factory implements Factory<GroupListModel> {
  private final MembersInjector<GroupListModel> groupListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupListModel_Factory(
      MembersInjector<GroupListModel> groupListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Null checks that act only when Java assertions are enabled; with assertions off, a null
    // argument is stored silently and fails later inside get().
    assert groupListModelMembersInjector != null;
    this.groupListModelMembersInjector = groupListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupListModel get() {
    // The injector runs on the freshly constructed model, and the same object is returned, so
    // constructor work always precedes member injection.
    return MembersInjectors.injectMembers(
        groupListModelMembersInjector,
        new GroupListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<GroupListModel> create(
      MembersInjector<GroupListModel> groupListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupListModel_Factory(
        groupListModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
