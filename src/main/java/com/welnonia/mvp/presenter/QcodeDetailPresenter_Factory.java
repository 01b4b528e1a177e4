/*
 * Builds QcodeDetailPresenter objects for the injection graph. The constructor stores a members
 * injector and five providers. Each get() draws one value from each provider, constructs a new
 * presenter with them, applies the members injector and returns that same instance. No presenter
 * is kept between calls, and create() simply forwards its arguments to the constructor.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.QcodeDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QcodeDetailPresenter_Factory implements Factory<QcodeDetailPresenter> {
  /**
   * Applied to every presenter that get() constructs, so injected fields or methods are filled
   * after the constructor runs.
   */
  private final MembersInjector<QcodeDetailPresenter> qcodeDetailPresenterMembersInjector;

  private final Provider<QcodeDetailContract.Model> modelProvider;

  private final Provider<QcodeDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public QcodeDetailPresenter_Factory(
      MembersInjector<QcodeDetailPresenter> qcodeDetailPresenterMembersInjector,
      Provider<QcodeDetailContract.Model> modelProvider,
      Provider<QcodeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Assertions are off unless enabled, so these lines do not stop a null provider in normal
    // runs; the null would only surface when get() dereferences it.
    assert qcodeDetailPresenterMembersInjector != null;
    this.qcodeDetailPresenterMembersInjector = qcodeDetailPresenterMembersInjector;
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
  public QcodeDetailPresenter get() {
    // The five provider values must match the QcodeDetailPresenter constructor order: model, view,
    // RxErrorHandler, Application, AppManager.
    return MembersInjectors.injectMembers(
        qcodeDetailPresenterMembersInjector,
        new QcodeDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static form of the constructor that returns the factory under its Factory interface.
   */
  public static Factory<QcodeDetailPresenter> create(
      MembersInjector<QcodeDetailPresenter> qcodeDetailPresenterMembersInjector,
      Provider<QcodeDetailContract.Model> modelProvider,
      Provider<QcodeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new QcodeDetailPresenter_Factory(
        qcodeDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
