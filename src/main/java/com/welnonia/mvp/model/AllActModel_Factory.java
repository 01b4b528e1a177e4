/*
 * Produces AllActModel instances for the injection graph. get() takes a repository manager, a Gson
 * and an Application from its providers, builds a new model from them and runs the members
 * injector on it before returning. The factory holds only providers, never a model, so reusing one
 * instance per activity depends on the component around it.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllActModel_Factory implements Factory<AllActModel> {
  private final MembersInjector<AllActModel> allActModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllActModel_Factory(
      MembersInjector<AllActModel> allActModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // When JVM assertions are disabled, these lines only store the arguments, null or not.
    assert allActModelMembersInjector != null;
    this.allActModelMembersInjector = allActModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllActModel get() {
    return MembersInjectors.injectMembers(
        allActModelMembersInjector,
        new AllActModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method with the same argument order as the constructor.
   */
  public static Factory<AllActModel> create(
      MembersInjector<AllActModel> allActModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AllActModel_Factory(
        allActModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
