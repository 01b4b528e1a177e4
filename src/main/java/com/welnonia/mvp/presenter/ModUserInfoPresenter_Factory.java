/*
 * Builds ModUserInfoPresenter instances for Dagger. It stores a MembersInjector and one Provider
 * for each constructor argument. On every get() it calls each provider, passes the results to the
 * presenter's constructor in declaration order, then runs member injection on the new instance
 * before returning it. The static create method is how callers obtain the factory, and the
 * constructor only checks and stores what it is given.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.ModUserInfoContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModUserInfoPresenter_Factory implements Factory<ModUserInfoPresenter> {
  private final MembersInjector<ModUserInfoPresenter> modUserInfoPresenterMembersInjector;
  private final Provider<ModUserInfoContract.Model> modelProvider;
  private final Provider<ModUserInfoContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public ModUserInfoPresenter_Factory(
      MembersInjector<ModUserInfoPresenter> modUserInfoPresenterMembersInjector,
      Provider<ModUserInfoContract.Model> modelProvider,
      Provider<ModUserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts reject null arguments only when assertions are enabled; with them off a null
    // provider is kept and fails at its first get().
    assert modUserInfoPresenterMembersInjector != null;
    this.modUserInfoPresenterMembersInjector = modUserInfoPresenterMembersInjector;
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
  public ModUserInfoPresenter get() {
    // A new presenter is built on every call; member injection runs after construction and returns
    // that same instance.
    return MembersInjectors.injectMembers(
        modUserInfoPresenterMembersInjector,
        new ModUserInfoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards its arguments unchanged to the constructor and exposes the result as the Factory
   * interface type.
   */
  public static Factory<ModUserInfoPresenter> create(
      MembersInjector<ModUserInfoPresenter> modUserInfoPresenterMembersInjector,
      Provider<ModUserInfoContract.Model> modelProvider,
      Provider<ModUserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModUserInfoPresenter_Factory(
        modUserInfoPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
