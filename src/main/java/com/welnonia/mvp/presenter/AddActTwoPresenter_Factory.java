/*
 * Supplies AddActTwoPresenter objects to Dagger. The constructor stores a members injector and
 * five providers matching the presenter's constructor parameters. get() builds a new presenter
 * from one value of each provider and then lets the members injector finish it, and create() is a
 * static shortcut for the constructor.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.AddActTwoContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory {@link dagger.internal.Factory} class for [AddActTwoPresenter].
 */
public final class AddActTwoPresenter_Factory
    implements Factory<AddActTwoPresenter> {
  /**
   * Used in get() only after the presenter exists, so members are injected into a fully
   * constructed object.
   */
  private final MembersInjector<AddActTwoPresenter> addActTwoPresenterMembersInjector;

  private final Provider<AddActTwoContract.Model> modelProvider;

  private final Provider<AddActTwoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Each assert guards one argument only when assertions are enabled at run time; without them a
   * null provider is kept and surfaces as an exception on the first get().
   */
  public AddActTwoPresenter_Factory(
      MembersInjector<AddActTwoPresenter> addActTwoPresenterMembersInjector,
      Provider<AddActTwoContract.Model> modelProvider,
      Provider<AddActTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    assert addActTwoPresenterMembersInjector != null;
    this.addActTwoPresenterMembersInjector = addActTwoPresenterMembersInjector;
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
   * The providers are asked in constructor-parameter order: model, view, error handler,
   * application, app manager.
   */
  @Override
  public AddActTwoPresenter get() {
    return MembersInjectors.injectMembers(
        addActTwoPresenterMembersInjector,
        new AddActTwoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the factory through the Factory interface, so callers depend only on get().
   */
  public static Factory<AddActTwoPresenter> create(
      MembersInjector<AddActTwoPresenter> addActTwoPresenterMembersInjector,
      Provider<AddActTwoContract.Model> modelProvider,
      Provider<AddActTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddActTwoPresenter_Factory(
        addActTwoPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
