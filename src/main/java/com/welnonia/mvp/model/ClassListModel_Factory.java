/*
 * Creates ClassListModel objects for dependency injection. get() takes one value each from the
 * repository manager, Gson and Application providers, constructs a new model and runs the members
 * injector over it before returning. No instance is kept here, so having one model per activity
 * relies on the component that owns the factory.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassListModel_Factory implements Factory<ClassListModel> {
  private final MembersInjector<ClassListModel> classListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassListModel_Factory(
      MembersInjector<ClassListModel> classListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts are inert unless the JVM runs with assertions enabled, so by default a null
    // argument is kept as is.
    assert classListModelMembersInjector != null;
    this.classListModelMembersInjector = classListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassListModel get() {
    return MembersInjectors.injectMembers(
        classListModelMembersInjector,
        new ClassListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static wrapper around the constructor that takes the four arguments in constructor order.
   */
  public static Factory<ClassListModel> create(
      MembersInjector<ClassListModel> classListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassListModel_Factory(
        classListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
