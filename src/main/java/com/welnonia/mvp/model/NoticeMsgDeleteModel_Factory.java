/*
 * Produces NoticeMsgDeleteModel instances for dependency injection: the constructor stores four
 * providers, and each get() asks them for a repository manager, Gson and Application, constructs
 * the model and passes it through member injection before returning it. The static create method
 * builds the factory from the same providers.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeMsgDeleteModel_Factory implements Factory<NoticeMsgDeleteModel> {
  private final MembersInjector<NoticeMsgDeleteModel> noticeMsgDeleteModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoticeMsgDeleteModel_Factory(
      MembersInjector<NoticeMsgDeleteModel> noticeMsgDeleteModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions guard each argument only when enabled at runtime; otherwise a null provider is
    // kept and the failure appears at get().
    assert noticeMsgDeleteModelMembersInjector != null;
    this.noticeMsgDeleteModelMembersInjector = noticeMsgDeleteModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoticeMsgDeleteModel get() {
    // No instance is retained, so each call returns a distinct model; the constructor runs before
    // member injection.
    return MembersInjectors.injectMembers(
        noticeMsgDeleteModelMembersInjector,
        new NoticeMsgDeleteModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same four-provider contract as the constructor, offered as a static call.
   */
  public static Factory<NoticeMsgDeleteModel> create(
      MembersInjector<NoticeMsgDeleteModel> noticeMsgDeleteModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoticeMsgDeleteModel_Factory(
        noticeMsgDeleteModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
