/*
 * Builds SchoolNewsModel instances for dependency injection. The static create method and the
 * constructor store one Provider per constructor argument plus a MembersInjector. Each get call
 * pulls fresh values from the three providers, constructs a new model and then runs the members
 * injector on it before returning it.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SchoolNewsModel_Factory implements Factory<SchoolNewsModel> {
  private final MembersInjector<SchoolNewsModel> schoolNewsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SchoolNewsModel_Factory(
      MembersInjector<SchoolNewsModel> schoolNewsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
    // here and fails later, in get.
    assert schoolNewsModelMembersInjector != null;
    this.schoolNewsModelMembersInjector = schoolNewsModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SchoolNewsModel get() {
    // Constructor injection happens first and member injection second, so the model's constructor
    // arguments are already set when its members are injected.
    return MembersInjectors.injectMembers(
        schoolNewsModelMembersInjector,
        new SchoolNewsModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<SchoolNewsModel> create(
      MembersInjector<SchoolNewsModel> schoolNewsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SchoolNewsModel_Factory(
        schoolNewsModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
