/*
 * Supplies ZanListPresenter instances for dependency injection. It keeps one provider for each
 * constructor argument and a members injector; every get() pulls a value from each provider,
 * constructs a new presenter, runs the members injector on it and returns the result. The static
 * create method wraps the constructor and is the usual way to build this factory.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.ZanListContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZanListPresenter_Factory implements Factory<ZanListPresenter> {
  /**
   * Runs on each newly built presenter to fill any injected members.
   */
  private final MembersInjector<ZanListPresenter> zanListPresenterMembersInjector;

  private final Provider<ZanListContract.Model> modelProvider;

  private final Provider<ZanListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ZanListPresenter_Factory(
      MembersInjector<ZanListPresenter> zanListPresenterMembersInjector,
      Provider<ZanListContract.Model> modelProvider,
      Provider<ZanListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These are assert statements, so the null checks happen only when assertions are enabled in
    // the JVM.
    assert zanListPresenterMembersInjector != null;
    this.zanListPresenterMembersInjector = zanListPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ZanListPresenter get() {
    // A fresh presenter is constructed on every call, with new values taken from the providers;
    // the members injector then runs on it before it is returned.
    return MembersInjectors.injectMembers(
        zanListPresenterMembersInjector,
        new ZanListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Passes its arguments straight to the constructor, so they carry the same non-null
   * expectations.
   */
  public static Factory<ZanListPresenter> create(
      MembersInjector<ZanListPresenter> zanListPresenterMembersInjector,
      Provider<ZanListContract.Model> modelProvider,
      Provider<ZanListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZanListPresenter_Factory(
        zanListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
