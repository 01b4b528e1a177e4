/*
 * Builds TabDiscoverPresenter instances for dependency injection. The constructor stores a members
 * injector and one provider for each presenter constructor argument. Each get() call pulls a fresh
 * value from every provider, constructs a new presenter and runs the members injector on it before
 * returning it. create is a static entry point that wires the same six arguments through the
 * constructor and returns the result typed as Factory.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.TabDiscoverContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabDiscoverPresenter_Factory implements Factory<TabDiscoverPresenter> {
  private final MembersInjector<TabDiscoverPresenter> tabDiscoverPresenterMembersInjector;

  private final Provider<TabDiscoverContract.Model> modelProvider;

  private final Provider<TabDiscoverContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TabDiscoverPresenter_Factory(
      MembersInjector<TabDiscoverPresenter> tabDiscoverPresenterMembersInjector,
      Provider<TabDiscoverContract.Model> modelProvider,
      Provider<TabDiscoverContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks take effect only when Java assertions are enabled. Otherwise a null
    // provider shows up later as a NullPointerException inside get().
    assert tabDiscoverPresenterMembersInjector != null;
    this.tabDiscoverPresenterMembersInjector = tabDiscoverPresenterMembersInjector;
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
  public TabDiscoverPresenter get() {
    // Every call builds a new presenter, and this method keeps no instance between calls. The
    // providers are read in the presenter constructor's order: model, view, handler, application,
    // app manager. MembersInjectors.injectMembers returns the same instance after injecting it.
    return MembersInjectors.injectMembers(
        tabDiscoverPresenterMembersInjector,
        new TabDiscoverPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor, so callers can hold the result
   * as a plain Factory.
   */
  public static Factory<TabDiscoverPresenter> create(
      MembersInjector<TabDiscoverPresenter> tabDiscoverPresenterMembersInjector,
      Provider<TabDiscoverContract.Model> modelProvider,
      Provider<TabDiscoverContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new TabDiscoverPresenter_Factory(
        tabDiscoverPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
