/*
 * Produces CreateClassModel objects for Dagger. Its get method pulls the repository manager, Gson
 * and Application from their providers, calls the model's injectable constructor, and then applies
 * the members injector before returning. Because nothing is stored, each get call produces a
 * distinct model instance.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateClassModel_Factory implements Factory<CreateClassModel> {
  /**
   * Injects any remaining fields of the model. It runs after the constructor, inside get.
   */
  private final MembersInjector<CreateClassModel> createClassModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreateClassModel_Factory(
      MembersInjector<CreateClassModel> createClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only effective with assertions enabled. Without them, a null reaches the field unchecked.
    assert createClassModelMembersInjector != null;
    this.createClassModelMembersInjector = createClassModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateClassModel get() {
    // The members injector receives the fully constructed object and returns the instance it
    // injected.
    return MembersInjectors.injectMembers(
        createClassModelMembersInjector,
        new CreateClassModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that simply forwards its arguments to the constructor.
   */
  public static Factory<CreateClassModel> create(
      MembersInjector<CreateClassModel> createClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreateClassModel_Factory(
        createClassModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
