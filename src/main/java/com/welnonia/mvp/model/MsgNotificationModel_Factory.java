/*
 * Creates MsgNotificationModel objects for dependency injection. The four providers set in the
 * constructor are read on every get(), which builds the model from a repository manager, Gson and
 * Application and then applies member injection; create offers the same wiring as a static call.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MsgNotificationModel_Factory implements Factory<MsgNotificationModel> {
  private final MembersInjector<MsgNotificationModel> msgNotificationModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MsgNotificationModel_Factory(
      MembersInjector<MsgNotificationModel> msgNotificationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These non-null checks take effect only with assertions enabled; without them a null provider
    // is accepted here and throws when get() dereferences it.
    assert msgNotificationModelMembersInjector != null;
    this.msgNotificationModelMembersInjector = msgNotificationModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MsgNotificationModel get() {
    // Nothing is cached, so two calls give two separate models unless the caller wraps this
    // factory in a scoping provider.
    return MembersInjectors.injectMembers(
        msgNotificationModelMembersInjector,
        new MsgNotificationModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MsgNotificationModel> create(
      MembersInjector<MsgNotificationModel> msgNotificationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MsgNotificationModel_Factory(
        msgNotificationModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
