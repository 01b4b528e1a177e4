/*
 * Provides GetProListModel objects to Dagger. get obtains the repository manager, Gson and
 * Application from their providers, builds the model with them, and then runs the members injector
 * before returning. The factory keeps no instance, so each get call gives a new model.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetProListModel_Factory implements Factory<GetProListModel> {
  /**
   * Runs member injection on each newly built model inside get.
   */
  private final MembersInjector<GetProListModel> getProListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GetProListModel_Factory(
      MembersInjector<GetProListModel> getProListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Effective only with assertions enabled. Without them, null is stored unchecked.
    assert getProListModelMembersInjector != null;
    this.getProListModelMembersInjector = getProListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetProListModel get() {
    // Dependencies are supplied in the constructor's order: repository manager, Gson, then
    // Application.
    return MembersInjectors.injectMembers(
        getProListModelMembersInjector,
        new GetProListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that forwards its arguments to the constructor.
   */
  public static Factory<GetProListModel> create(
      MembersInjector<GetProListModel> getProListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GetProListModel_Factory(
        getProListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
