/*
 * Builds AllActPresenter instances when a Dagger graph asks for one. Each get() call takes one
 * value from each of the five providers and passes them to the presenter constructor. It then runs
 * the members injector on the new object before returning it. create() is a static shortcut to the
 * constructor. Whether the model, view or other dependencies are shared across presenters depends
 * only on how their providers are scoped.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.AllActContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllActPresenter_Factory implements Factory<AllActPresenter> {
  /**
   * Runs after construction, so any field or method injection sees a presenter whose constructor
   * has already finished.
   */
  private final MembersInjector<AllActPresenter> allActPresenterMembersInjector;

  private final Provider<AllActContract.Model> modelProvider;

  private final Provider<AllActContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public AllActPresenter_Factory(
      MembersInjector<AllActPresenter> allActPresenterMembersInjector,
      Provider<AllActContract.Model> modelProvider,
      Provider<AllActContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later inside get().
    assert allActPresenterMembersInjector != null;
    this.allActPresenterMembersInjector = allActPresenterMembersInjector;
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
  public AllActPresenter get() {
    // Provider order must match the constructor's parameter order: model, view, error handler,
    // application, app manager. Each call asks every provider again.
    return MembersInjectors.injectMembers(
        allActPresenterMembersInjector,
        new AllActPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does no caching of its own; each call wraps the given injector and providers in a new factory.
   */
  public static Factory<AllActPresenter> create(
      MembersInjector<AllActPresenter> allActPresenterMembersInjector,
      Provider<AllActContract.Model> modelProvider,
      Provider<AllActContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AllActPresenter_Factory(
        allActPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
