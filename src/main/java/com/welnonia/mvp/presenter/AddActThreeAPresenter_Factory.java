/*
 * Supplies AddActThreeAPresenter objects to the injection graph. The constructor keeps a members
 * injector and providers for the model, view, error handler, application and app manager. get()
 * reads each provider in turn, constructs the presenter with those values, and runs the members
 * injector on it before returning. create is a static shortcut to the constructor that exposes the
 * result as a Factory.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.AddActThreeAContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddActThreeAPresenter_Factory implements Factory<AddActThreeAPresenter> {
  /**
   * Applied to each new presenter after construction, for injection points other than the
   * constructor.
   */
  private final MembersInjector<AddActThreeAPresenter> addActThreeAPresenterMembersInjector;

  private final Provider<AddActThreeAContract.Model> modelProvider;

  private final Provider<AddActThreeAContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddActThreeAPresenter_Factory(
      MembersInjector<AddActThreeAPresenter> addActThreeAPresenterMembersInjector,
      Provider<AddActThreeAContract.Model> modelProvider,
      Provider<AddActThreeAContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The null checks take effect only with assertions enabled; without them, a null provider is
    // accepted here and fails on the first get().
    assert addActThreeAPresenterMembersInjector != null;
    this.addActThreeAPresenterMembersInjector = addActThreeAPresenterMembersInjector;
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
  public AddActThreeAPresenter get() {
    // Providers are consulted on every call rather than cached by this factory, so sharing between
    // presenters is decided by the providers. Argument order follows the AddActThreeAPresenter
    // constructor exactly.
    return MembersInjectors.injectMembers(
        addActThreeAPresenterMembersInjector,
        new AddActThreeAPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards all six arguments unchanged to the constructor.
   */
  public static Factory<AddActThreeAPresenter> create(
      MembersInjector<AddActThreeAPresenter> addActThreeAPresenterMembersInjector,
      Provider<AddActThreeAContract.Model> modelProvider,
      Provider<AddActThreeAContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddActThreeAPresenter_Factory(
        addActThreeAPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
