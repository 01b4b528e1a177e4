/*
 * Creates ActivityDetailModel instances for Dagger. It keeps one Provider per constructor argument
 * plus a MembersInjector. Each get() call reads every provider at that moment, builds a new model,
 * applies the members injector to it and returns that same instance. The static create method only
 * forwards to the constructor.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityDetailModel_Factory implements Factory<ActivityDetailModel> {
  private final MembersInjector<ActivityDetailModel> activityDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActivityDetailModel_Factory(
      MembersInjector<ActivityDetailModel> activityDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null argument is stored
    // as is and fails only when get() uses it.
    assert activityDetailModelMembersInjector != null;
    this.activityDetailModelMembersInjector = activityDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityDetailModel get() {
    // injectMembers runs the injector on the new instance and returns it, so member injection
    // happens after the constructor has received the three provided values.
    return MembersInjectors.injectMembers(
        activityDetailModelMembersInjector,
        new ActivityDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Takes the same four arguments in the same order as the constructor and adds no logic.
   */
  public static Factory<ActivityDetailModel> create(
      MembersInjector<ActivityDetailModel> activityDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ActivityDetailModel_Factory(
        activityDetailModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
