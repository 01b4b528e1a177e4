/*
 * Builds FriendAddPresenter instances for Dagger. The constructor stores a members injector plus
 * one Provider for each presenter constructor argument. Each get call asks every provider for a
 * value, constructs a new presenter, runs the members injector on it and returns it. Nothing is
 * cached, so two get calls yield two presenters. create is a static shortcut over the same six
 * arguments.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.FriendAddContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FriendAddPresenter_Factory implements Factory<FriendAddPresenter> {
  /**
   * Applied to every presenter that get builds, after construction.
   */
  private final MembersInjector<FriendAddPresenter> friendAddPresenterMembersInjector;

  /**
   * The five providers below match the presenter constructor's parameters, in the same order.
   */
  private final Provider<FriendAddContract.Model> modelProvider;

  private final Provider<FriendAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FriendAddPresenter_Factory(
      MembersInjector<FriendAddPresenter> friendAddPresenterMembersInjector,
      Provider<FriendAddContract.Model> modelProvider,
      Provider<FriendAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null is stored here
    // and surfaces only when get dereferences it.
    assert friendAddPresenterMembersInjector != null;
    this.friendAddPresenterMembersInjector = friendAddPresenterMembersInjector;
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
   * Providers are queried in parameter order: model, view, error handler, application, app
   * manager. The members injector then processes the new presenter before it is returned.
   */
  @Override
  public FriendAddPresenter get() {
    return MembersInjectors.injectMembers(
        friendAddPresenterMembersInjector,
        new FriendAddPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor, but it returns the Factory interface, so callers depend only on
   * get.
   */
  public static Factory<FriendAddPresenter> create(
      MembersInjector<FriendAddPresenter> friendAddPresenterMembersInjector,
      Provider<FriendAddContract.Model> modelProvider,
      Provider<FriendAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FriendAddPresenter_Factory(
        friendAddPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
