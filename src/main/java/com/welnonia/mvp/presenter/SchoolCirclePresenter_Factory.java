/*
 * Builds SchoolCirclePresenter instances for Dagger. Each get() call takes one value from each of
 * the five providers and passes them to the presenter's constructor. It then runs the members
 * injector on the new object before returning it. The injector and providers are supplied once,
 * through the constructor or the static create method, and kept for the factory's lifetime. The
 * factory holds no presenter itself, so whether instances are reused depends on how the factory is
 * wrapped elsewhere.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.SchoolCircleContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolCirclePresenter_Factory implements Factory<SchoolCirclePresenter> {
  /**
   * Used in get() only after the constructor has run, so any field or method injection on the
   * presenter happens on a fully constructed object.
   */
  private final MembersInjector<SchoolCirclePresenter> schoolCirclePresenterMembersInjector;

  private final Provider<SchoolCircleContract.Model> modelProvider;

  private final Provider<SchoolCircleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public SchoolCirclePresenter_Factory(
      MembersInjector<SchoolCirclePresenter> schoolCirclePresenterMembersInjector,
      Provider<SchoolCircleContract.Model> modelProvider,
      Provider<SchoolCircleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // silently and fails at the first get().
    assert schoolCirclePresenterMembersInjector != null;
    this.schoolCirclePresenterMembersInjector = schoolCirclePresenterMembersInjector;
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
  public SchoolCirclePresenter get() {
    // Each call builds a new presenter and asks every provider again, so providers that are not
    // scoped hand out fresh dependencies each time.
    return MembersInjectors.injectMembers(
        schoolCirclePresenterMembersInjector,
        new SchoolCirclePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that is the same as calling the constructor with these six arguments in
   * this order.
   */
  public static Factory<SchoolCirclePresenter> create(
      MembersInjector<SchoolCirclePresenter> schoolCirclePresenterMembersInjector,
      Provider<SchoolCircleContract.Model> modelProvider,
      Provider<SchoolCircleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new SchoolCirclePresenter_Factory(
        schoolCirclePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
