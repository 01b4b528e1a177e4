/*
 * Supplies TabFriendPresenter objects to the injection graph. A members injector and five
 * providers are stored at construction. Each get() builds a new presenter from the providers'
 * current values and passes it through the members injector. The static create method performs the
 * same wiring and returns it as a Factory.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.TabFriendContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabFriendPresenter_Factory implements Factory<TabFriendPresenter> {
  private final MembersInjector<TabFriendPresenter> tabFriendPresenterMembersInjector;

  private final Provider<TabFriendContract.Model> modelProvider;

  private final Provider<TabFriendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TabFriendPresenter_Factory(
      MembersInjector<TabFriendPresenter> tabFriendPresenterMembersInjector,
      Provider<TabFriendContract.Model> modelProvider,
      Provider<TabFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The asserts guard against null only when assertions are enabled at run time. Without that, a
    // null provider fails later, when get() calls it.
    assert tabFriendPresenterMembersInjector != null;
    this.tabFriendPresenterMembersInjector = tabFriendPresenterMembersInjector;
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
  public TabFriendPresenter get() {
    // No presenter is cached here, so each call yields a new instance. The arguments follow the
    // constructor's order: model, view, handler, application, app manager.
    return MembersInjectors.injectMembers(
        tabFriendPresenterMembersInjector,
        new TabFriendPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Mirrors the constructor's parameter list so the factory can be handed out as a plain Factory.
   */
  public static Factory<TabFriendPresenter> create(
      MembersInjector<TabFriendPresenter> tabFriendPresenterMembersInjector,
      Provider<TabFriendContract.Model> modelProvider,
      Provider<TabFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new TabFriendPresenter_Factory(
        tabFriendPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
