/*
 * Creates CreatGroupIntroduceModel objects for Dagger. Each get call takes one value from each of
 * three providers, passes them to the model's constructor, and then runs the members injector on
 * the new object before returning it. No instance is kept here, so every get call yields a new
 * model.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreatGroupIntroduceModel_Factory implements Factory<CreatGroupIntroduceModel> {
  /**
   * Performs field and method injection on a model after its constructor returns. It is applied
   * inside get.
   */
  private final MembersInjector<CreatGroupIntroduceModel> creatGroupIntroduceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreatGroupIntroduceModel_Factory(
      MembersInjector<CreatGroupIntroduceModel> creatGroupIntroduceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java asserts run only when assertions are enabled. Otherwise a null argument passes silently
    // and fails later, when get dereferences it.
    assert creatGroupIntroduceModelMembersInjector != null;
    this.creatGroupIntroduceModelMembersInjector = creatGroupIntroduceModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreatGroupIntroduceModel get() {
    // Providers are read in the constructor's parameter order: repository manager, Gson, then
    // Application. Each value is fetched afresh on every call.
    return MembersInjectors.injectMembers(
        creatGroupIntroduceModelMembersInjector,
        new CreatGroupIntroduceModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that wraps the four dependencies in a new factory. It adds no checks beyond
   * the constructor's asserts.
   */
  public static Factory<CreatGroupIntroduceModel> create(
      MembersInjector<CreatGroupIntroduceModel> creatGroupIntroduceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreatGroupIntroduceModel_Factory(
        creatGroupIntroduceModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
