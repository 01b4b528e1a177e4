/*
 * Builds GetProListPresenter instances for Dagger. Each get call pulls a fresh value from each of
 * the five providers and constructs a new presenter with them. It then applies the stored members
 * injector and returns the presenter. Because nothing is cached here, every get call yields a
 * separate presenter with its own dataLi and adapter. create wraps the same constructor behind the
 * Factory interface.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.GetProListContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetProListPresenter_Factory implements Factory<GetProListPresenter> {
  /**
   * Runs on each presenter that get builds, after its constructor finishes.
   */
  private final MembersInjector<GetProListPresenter> getProListPresenterMembersInjector;

  /**
   * These providers match the presenter constructor's parameters, in the same order.
   */
  private final Provider<GetProListContract.Model> modelProvider;

  private final Provider<GetProListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public GetProListPresenter_Factory(
      MembersInjector<GetProListPresenter> getProListPresenterMembersInjector,
      Provider<GetProListContract.Model> modelProvider,
      Provider<GetProListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled. Without them, a null argument is
    // stored and fails only once get calls it.
    assert getProListPresenterMembersInjector != null;
    this.getProListPresenterMembersInjector = getProListPresenterMembersInjector;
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

  /**
   * Arguments are taken in parameter order: model, view, error handler, application, app manager.
   * Any of these providers may build a new object on each call.
   */
  @Override
  public GetProListPresenter get() {
    return MembersInjectors.injectMembers(
        getProListPresenterMembersInjector,
        new GetProListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Gives callers a Factory reference with the same wiring as the public constructor.
   */
  public static Factory<GetProListPresenter> create(
      MembersInjector<GetProListPresenter> getProListPresenterMembersInjector,
      Provider<GetProListContract.Model> modelProvider,
      Provider<GetProListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new GetProListPresenter_Factory(
        getProListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
