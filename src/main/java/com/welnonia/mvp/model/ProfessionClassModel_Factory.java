/*
 * Supplies ProfessionClassModel instances to dependency injection: four providers are stored at
 * construction, and get() takes a repository manager, Gson and Application from them, calls the
 * model's constructor and then applies member injection. create builds the factory from the same
 * providers.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfessionClassModel_Factory implements Factory<ProfessionClassModel> {
  private final MembersInjector<ProfessionClassModel> professionClassModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProfessionClassModel_Factory(
      MembersInjector<ProfessionClassModel> professionClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks only run with assertions enabled; a null provider otherwise slips through
    // and fails inside get().
    assert professionClassModelMembersInjector != null;
    this.professionClassModelMembersInjector = professionClassModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfessionClassModel get() {
    // Without caching here, each call creates a separate model, so any reuse within an activity
    // depends on how the factory is wrapped.
    return MembersInjectors.injectMembers(
        professionClassModelMembersInjector,
        new ProfessionClassModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Takes the same four providers with the same non-null requirement as the constructor.
   */
  public static Factory<ProfessionClassModel> create(
      MembersInjector<ProfessionClassModel> professionClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProfessionClassModel_Factory(
        professionClassModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
