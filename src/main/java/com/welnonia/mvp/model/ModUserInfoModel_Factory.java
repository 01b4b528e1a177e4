/*
 * Builds ModUserInfoModel instances for dependency injection: the constructor keeps four
 * providers, and get() pulls a repository manager, Gson and Application from them, constructs the
 * model, then runs member injection on it. The static create method wires the same four providers
 * in.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModUserInfoModel_Factory implements Factory<ModUserInfoModel> {
  private final MembersInjector<ModUserInfoModel> modUserInfoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ModUserInfoModel_Factory(
      MembersInjector<ModUserInfoModel> modUserInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later inside get().
    assert modUserInfoModelMembersInjector != null;
    this.modUserInfoModelMembersInjector = modUserInfoModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModUserInfoModel get() {
    // No instance is kept, so each call yields a new model with freshly requested dependencies;
    // constructor injection happens before member injection.
    return MembersInjectors.injectMembers(
        modUserInfoModelMembersInjector,
        new ModUserInfoModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ModUserInfoModel> create(
      MembersInjector<ModUserInfoModel> modUserInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ModUserInfoModel_Factory(
        modUserInfoModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
