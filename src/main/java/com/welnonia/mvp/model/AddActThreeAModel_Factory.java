/*
 * Creates AddActThreeAModel instances for Dagger. Each get() reads the repository manager, Gson
 * and Application providers at call time, builds a new model from them, runs the members injector
 * on it and returns that instance. create forwards its arguments to the constructor.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddActThreeAModel_Factory implements Factory<AddActThreeAModel> {
  private final MembersInjector<AddActThreeAModel> addActThreeAModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddActThreeAModel_Factory(
      MembersInjector<AddActThreeAModel> addActThreeAModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts act only when assertions are enabled. With them off, a null argument is stored
    // and fails later, inside get().
    assert addActThreeAModelMembersInjector != null;
    this.addActThreeAModelMembersInjector = addActThreeAModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddActThreeAModel get() {
    // The constructor receives its arguments first, and member injection follows on the same
    // object.
    return MembersInjectors.injectMembers(
        addActThreeAModelMembersInjector,
        new AddActThreeAModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Adds no behaviour beyond calling the constructor with the same four arguments in the same
   * order.
   */
  public static Factory<AddActThreeAModel> create(
      MembersInjector<AddActThreeAModel> addActThreeAModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddActThreeAModel_Factory(
        addActThreeAModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
