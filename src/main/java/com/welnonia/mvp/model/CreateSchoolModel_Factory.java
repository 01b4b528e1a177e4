/*
 * Builds CreateSchoolModel objects on demand for Dagger. A call to get reads the three dependency
 * providers in constructor order, constructs the model, and then lets the members injector
 * complete the object before it is returned. The factory holds only providers, never a model, so
 * every get call produces a new model.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateSchoolModel_Factory implements Factory<CreateSchoolModel> {
  /**
   * Completes injection of fields and methods on each new model. It is used in get.
   */
  private final MembersInjector<CreateSchoolModel> createSchoolModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreateSchoolModel_Factory(
      MembersInjector<CreateSchoolModel> createSchoolModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts do nothing unless the JVM runs with assertions enabled, so null is not
    // reliably caught here.
    assert createSchoolModelMembersInjector != null;
    this.createSchoolModelMembersInjector = createSchoolModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateSchoolModel get() {
    // If any provider throws, the model is never built and the injector is never run.
    return MembersInjectors.injectMembers(
        createSchoolModelMembersInjector,
        new CreateSchoolModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method that builds this factory from the four dependencies.
   */
  public static Factory<CreateSchoolModel> create(
      MembersInjector<CreateSchoolModel> createSchoolModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreateSchoolModel_Factory(
        createSchoolModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
