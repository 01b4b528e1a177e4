/*
 * Supplies CreatGroupNameModel objects to the Dagger graph. get resolves the repository manager,
 * Gson and Application providers, constructs the model with them, then hands the object to the
 * members injector, which may fill injectable fields. Nothing is cached, so scoping must come from
 * whoever wraps this factory.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreatGroupNameModel_Factory implements Factory<CreatGroupNameModel> {
  /**
   * Applied to each freshly constructed model in get, after the constructor has run.
   */
  private final MembersInjector<CreatGroupNameModel> creatGroupNameModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreatGroupNameModel_Factory(
      MembersInjector<CreatGroupNameModel> creatGroupNameModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks vanish when assertions are disabled, so null providers are not rejected at
    // construction time.
    assert creatGroupNameModelMembersInjector != null;
    this.creatGroupNameModelMembersInjector = creatGroupNameModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreatGroupNameModel get() {
    // Three provider lookups per call. A provider that throws aborts construction before injection
    // starts.
    return MembersInjectors.injectMembers(
        creatGroupNameModelMembersInjector,
        new CreatGroupNameModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Convenience constructor wrapper used to register this factory.
   */
  public static Factory<CreatGroupNameModel> create(
      MembersInjector<CreatGroupNameModel> creatGroupNameModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreatGroupNameModel_Factory(
        creatGroupNameModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
