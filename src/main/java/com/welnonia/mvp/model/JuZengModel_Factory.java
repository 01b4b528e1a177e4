/*
 * Creates JuZengModel objects for Dagger. The constructor stores a members injector and three
 * providers. Every get() asks the providers for a repository manager, Gson and Application, builds
 * a model from them, and runs member injection on it before returning it. The static create method
 * only forwards to the constructor.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JuZengModel_Factory implements Factory<JuZengModel> {
  private final MembersInjector<JuZengModel> juZengModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JuZengModel_Factory(
      MembersInjector<JuZengModel> juZengModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert guards against a null argument only when Java assertions are enabled; otherwise
    // a null is kept and causes a failure when get() runs.
    assert juZengModelMembersInjector != null;
    this.juZengModelMembersInjector = juZengModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JuZengModel get() {
    // The injector is applied after construction and the same model is returned.
    return MembersInjectors.injectMembers(
        juZengModelMembersInjector,
        new JuZengModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<JuZengModel> create(
      MembersInjector<JuZengModel> juZengModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JuZengModel_Factory(
        juZengModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
