/*
 * Builds TabActPresenter instances for dependency injection. It holds one Provider per constructor
 * argument plus a MembersInjector. Each get() pulls a value from every provider, constructs a new
 * presenter and then runs the members injector on it. The static create method wraps the
 * constructor. The class keeps no presenter instance, so any reuse depends on how callers wrap the
 * factory.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.TabActContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabActPresenter_Factory implements Factory<TabActPresenter> {
  private final MembersInjector<TabActPresenter> tabActPresenterMembersInjector;

  private final Provider<TabActContract.Model> modelProvider;

  private final Provider<TabActContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TabActPresenter_Factory(
      MembersInjector<TabActPresenter> tabActPresenterMembersInjector,
      Provider<TabActContract.Model> modelProvider,
      Provider<TabActContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // here and fails only when get() calls it.
    assert tabActPresenterMembersInjector != null;
    this.tabActPresenterMembersInjector = tabActPresenterMembersInjector;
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
  public TabActPresenter get() {
    // Providers are queried in constructor-argument order on every call. injectMembers then
    // applies field and method injection to the new presenter and returns it.
    return MembersInjectors.injectMembers(
        tabActPresenterMembersInjector,
        new TabActPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and returns the new factory typed as Factory.
   */
  public static Factory<TabActPresenter> create(
      MembersInjector<TabActPresenter> tabActPresenterMembersInjector,
      Provider<TabActContract.Model> modelProvider,
      Provider<TabActContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new TabActPresenter_Factory(
        tabActPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
