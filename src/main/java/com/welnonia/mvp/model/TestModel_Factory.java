/*
 * Creates TestModel instances through Dagger. A members injector and three providers are stored at
 * construction. get() reads a repository manager, a Gson and an Application from the providers,
 * builds the model with them, then injects members into it and returns it. create is only a static
 * wrapper around the constructor for generated code.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestModel_Factory implements Factory<TestModel> {
  private final MembersInjector<TestModel> testModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TestModel_Factory(
      MembersInjector<TestModel> testModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only with assertions enabled. A null argument otherwise surfaces at the
    // first get().
    assert testModelMembersInjector != null;
    this.testModelMembersInjector = testModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TestModel get() {
    // No instance is reused, so each call returns a newly built, newly injected model.
    return MembersInjectors.injectMembers(
        testModelMembersInjector,
        new TestModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TestModel> create(
      MembersInjector<TestModel> testModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TestModel_Factory(
        testModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
