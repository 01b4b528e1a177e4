/*
 * Produces TabListPresenter objects for dependency injection. The constructor keeps a members
 * injector and one provider per presenter argument. Each get() pulls fresh values from all five
 * providers, constructs a presenter and returns it after the members injector has run on it. The
 * static create method builds the same factory from the same arguments.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.TabListContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabListPresenter_Factory implements Factory<TabListPresenter> {
  private final MembersInjector<TabListPresenter> tabListPresenterMembersInjector;

  private final Provider<TabListContract.Model> modelProvider;

  private final Provider<TabListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TabListPresenter_Factory(
      MembersInjector<TabListPresenter> tabListPresenterMembersInjector,
      Provider<TabListContract.Model> modelProvider,
      Provider<TabListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only with Java assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException when get() calls it.
    assert tabListPresenterMembersInjector != null;
    this.tabListPresenterMembersInjector = tabListPresenterMembersInjector;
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
  public TabListPresenter get() {
    // This method holds no instance between calls, so each get() builds a separate presenter.
    // Provider values are passed in the constructor's order: model, view, handler, application,
    // app manager.
    return MembersInjectors.injectMembers(
        tabListPresenterMembersInjector,
        new TabListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same parameters and order as the constructor, returned as the Factory interface.
   */
  public static Factory<TabListPresenter> create(
      MembersInjector<TabListPresenter> tabListPresenterMembersInjector,
      Provider<TabListContract.Model> modelProvider,
      Provider<TabListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new TabListPresenter_Factory(
        tabListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
