/*
 * Dagger factory for SchoolListPresenter. get() pulls one value from each of the five providers,
 * constructs the presenter with them, and then applies the members injector to the instance before
 * returning it. All six collaborators come in once, either through the constructor or through
 * create, and are kept as final fields. No presenter is cached here, so reuse across calls is
 * decided by whatever scopes or wraps this factory.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.SchoolListContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolListPresenter_Factory implements Factory<SchoolListPresenter> {
  /**
   * Applied in get() after the constructor returns, so any injected members are set on an already
   * built presenter.
   */
  private final MembersInjector<SchoolListPresenter> schoolListPresenterMembersInjector;

  private final Provider<SchoolListContract.Model> modelProvider;

  private final Provider<SchoolListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public SchoolListPresenter_Factory(
      MembersInjector<SchoolListPresenter> schoolListPresenterMembersInjector,
      Provider<SchoolListContract.Model> modelProvider,
      Provider<SchoolListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only when Java assertions are enabled; without them a null is stored and surfaces at
    // the first get().
    assert schoolListPresenterMembersInjector != null;
    this.schoolListPresenterMembersInjector = schoolListPresenterMembersInjector;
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
  public SchoolListPresenter get() {
    // Every call constructs a new presenter and queries each provider again.
    return MembersInjectors.injectMembers(
        schoolListPresenterMembersInjector,
        new SchoolListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static form of the constructor, taking the same six arguments in the same order.
   */
  public static Factory<SchoolListPresenter> create(
      MembersInjector<SchoolListPresenter> schoolListPresenterMembersInjector,
      Provider<SchoolListContract.Model> modelProvider,
      Provider<SchoolListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new SchoolListPresenter_Factory(
        schoolListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
