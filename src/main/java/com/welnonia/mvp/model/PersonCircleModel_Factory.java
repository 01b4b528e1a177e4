/*
 * Creates PersonCircleModel instances for dependency injection. Its constructor stores four
 * providers; get() draws a repository manager, Gson and Application from them, builds the model
 * and runs member injection on it, and create is a static route to the same constructor.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonCircleModel_Factory implements Factory<PersonCircleModel> {
  private final MembersInjector<PersonCircleModel> personCircleModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonCircleModel_Factory(
      MembersInjector<PersonCircleModel> personCircleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts check arguments only when assertions are enabled; otherwise a null provider is
    // stored and throws once get() uses it.
    assert personCircleModelMembersInjector != null;
    this.personCircleModelMembersInjector = personCircleModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonCircleModel get() {
    // The factory itself keeps no instance, so each call gives a new model; member injection
    // happens after construction.
    return MembersInjectors.injectMembers(
        personCircleModelMembersInjector,
        new PersonCircleModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<PersonCircleModel> create(
      MembersInjector<PersonCircleModel> personCircleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PersonCircleModel_Factory(
        personCircleModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
