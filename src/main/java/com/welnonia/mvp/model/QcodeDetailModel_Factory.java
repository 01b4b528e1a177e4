/*
 * Builds QcodeDetailModel instances for dependency injection. Four providers are kept from the
 * constructor; get() reads a repository manager, Gson and Application from them, constructs the
 * model and runs member injection before returning it, while create wraps the constructor as a
 * static call.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QcodeDetailModel_Factory implements Factory<QcodeDetailModel> {
  private final MembersInjector<QcodeDetailModel> qcodeDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QcodeDetailModel_Factory(
      MembersInjector<QcodeDetailModel> qcodeDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts apply only when assertions are enabled; otherwise a null provider is stored and
    // the error shows up at get().
    assert qcodeDetailModelMembersInjector != null;
    this.qcodeDetailModelMembersInjector = qcodeDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QcodeDetailModel get() {
    // Nothing is retained between calls, so each returns a new model, constructed first and
    // member-injected second.
    return MembersInjectors.injectMembers(
        qcodeDetailModelMembersInjector,
        new QcodeDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<QcodeDetailModel> create(
      MembersInjector<QcodeDetailModel> qcodeDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QcodeDetailModel_Factory(
        qcodeDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
