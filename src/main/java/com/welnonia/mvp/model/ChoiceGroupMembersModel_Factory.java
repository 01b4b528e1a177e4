/*
 * Builds ChoiceGroupMembersModel objects for Dagger. The constructor stores a members injector and
 * three providers. get() takes values from the repository manager, Gson and Application providers,
 * calls the model constructor with them and passes the fresh object through the members injector
 * before returning it. Each get() creates a new model, so keeping a single instance per activity
 * is the job of whatever component wraps this factory.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChoiceGroupMembersModel_Factory implements Factory<ChoiceGroupMembersModel> {
  private final MembersInjector<ChoiceGroupMembersModel> choiceGroupMembersModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChoiceGroupMembersModel_Factory(
      MembersInjector<ChoiceGroupMembersModel> choiceGroupMembersModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert does nothing unless the JVM enables assertions. Normally a null argument is
    // therefore stored without complaint and only shows up once get() uses it.
    assert choiceGroupMembersModelMembersInjector != null;
    this.choiceGroupMembersModelMembersInjector = choiceGroupMembersModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChoiceGroupMembersModel get() {
    return MembersInjectors.injectMembers(
        choiceGroupMembersModelMembersInjector,
        new ChoiceGroupMembersModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that forwards its four arguments unchanged to the constructor.
   */
  public static Factory<ChoiceGroupMembersModel> create(
      MembersInjector<ChoiceGroupMembersModel> choiceGroupMembersModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChoiceGroupMembersModel_Factory(
        choiceGroupMembersModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
