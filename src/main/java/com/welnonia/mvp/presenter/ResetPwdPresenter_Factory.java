/*
 * Builds ResetPwdPresenter instances for Dagger. It holds one provider for each constructor
 * argument plus a members injector. Each get() call pulls a value from every provider, constructs
 * a presenter, runs member injection on it and returns it; create() is a static route to the same
 * constructor.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.ResetPwdContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResetPwdPresenter_Factory implements Factory<ResetPwdPresenter> {
  private final MembersInjector<ResetPwdPresenter> resetPwdPresenterMembersInjector;

  private final Provider<ResetPwdContract.Model> modelProvider;

  private final Provider<ResetPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ResetPwdPresenter_Factory(
      MembersInjector<ResetPwdPresenter> resetPwdPresenterMembersInjector,
      Provider<ResetPwdContract.Model> modelProvider,
      Provider<ResetPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert runs only when the JVM has assertions enabled. Otherwise a null argument is
    // stored as is and surfaces later, when get() dereferences it.
    assert resetPwdPresenterMembersInjector != null;
    this.resetPwdPresenterMembersInjector = resetPwdPresenterMembersInjector;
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
  public ResetPwdPresenter get() {
    // The constructor runs first and member injection second, so any injected fields or methods of
    // the presenter are filled in after construction. injectMembers hands back the same instance
    // it was given. Every get() call builds a new presenter.
    return MembersInjectors.injectMembers(
        resetPwdPresenterMembersInjector,
        new ResetPwdPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds no checks of its own.
   */
  public static Factory<ResetPwdPresenter> create(
      MembersInjector<ResetPwdPresenter> resetPwdPresenterMembersInjector,
      Provider<ResetPwdContract.Model> modelProvider,
      Provider<ResetPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ResetPwdPresenter_Factory(
        resetPwdPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
