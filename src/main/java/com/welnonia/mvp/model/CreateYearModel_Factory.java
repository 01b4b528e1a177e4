/*
 * Supplies CreateYearModel objects to Dagger. get asks the repository manager, Gson and
 * Application providers for their values, constructs the model, and then runs the members injector
 * on it. Since the factory stores no model, repeated get calls return separate instances.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateYearModel_Factory implements Factory<CreateYearModel> {
  /**
   * Fills injectable members after construction. It is called from get.
   */
  private final MembersInjector<CreateYearModel> createYearModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreateYearModel_Factory(
      MembersInjector<CreateYearModel> createYearModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks are skipped when assertions are disabled, so a null provider would only fail at
    // get.
    assert createYearModelMembersInjector != null;
    this.createYearModelMembersInjector = createYearModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateYearModel get() {
    // Arguments follow the constructor's order: repository manager, Gson, Application.
    return MembersInjectors.injectMembers(
        createYearModelMembersInjector,
        new CreateYearModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static convenience method wrapping the constructor.
   */
  public static Factory<CreateYearModel> create(
      MembersInjector<CreateYearModel> createYearModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreateYearModel_Factory(
        createYearModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
