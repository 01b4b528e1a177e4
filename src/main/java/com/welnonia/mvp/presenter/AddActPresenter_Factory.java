/*
 * Builds AddActPresenter instances for dependency injection. The constructor stores one members
 * injector and five providers. Each get() pulls a value from every provider, passes them to the
 * presenter constructor, and hands the new presenter to the members injector before returning it.
 * The static create method wraps the constructor so callers receive the result typed as a
 * Factory<AddActPresenter>.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.AddActContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddActPresenter_Factory implements Factory<AddActPresenter> {
  /**
   * Runs after construction to fill the presenter's injectable fields or methods; constructor
   * arguments come only from the five providers below.
   */
  private final MembersInjector<AddActPresenter> addActPresenterMembersInjector;

  private final Provider<AddActContract.Model> modelProvider;

  private final Provider<AddActContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddActPresenter_Factory(
      MembersInjector<AddActPresenter> addActPresenterMembersInjector,
      Provider<AddActContract.Model> modelProvider,
      Provider<AddActContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. Otherwise a null
    // argument is stored as is, and the failure shows up as a NullPointerException on the first
    // get().
    assert addActPresenterMembersInjector != null;
    this.addActPresenterMembersInjector = addActPresenterMembersInjector;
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
  public AddActPresenter get() {
    // Every call asks each provider again, so whether two presenters share a model or view depends
    // on those providers, not on this factory. The argument order must match the AddActPresenter
    // constructor: model, view, error handler, application, app manager.
    return MembersInjectors.injectMembers(
        addActPresenterMembersInjector,
        new AddActPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards its six arguments to the constructor, in the same order.
   */
  public static Factory<AddActPresenter> create(
      MembersInjector<AddActPresenter> addActPresenterMembersInjector,
      Provider<AddActContract.Model> modelProvider,
      Provider<AddActContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddActPresenter_Factory(
        addActPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
