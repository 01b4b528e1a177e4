/*
 * Creates SchoolNewsPresenter objects on Dagger's behalf. On each get(), one value is drawn from
 * each of the five providers and passed to the presenter constructor, and the members injector
 * then runs on the result before it is returned. The injector and providers arrive once, through
 * the constructor or the static create method, and stay in final fields. The factory stores no
 * presenter, so sharing instances is left to whatever scopes or wraps it.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.SchoolNewsContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolNewsPresenter_Factory implements Factory<SchoolNewsPresenter> {
  /**
   * Run inside get() only after construction, so member injection sees a complete presenter.
   */
  private final MembersInjector<SchoolNewsPresenter> schoolNewsPresenterMembersInjector;

  private final Provider<SchoolNewsContract.Model> modelProvider;

  private final Provider<SchoolNewsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public SchoolNewsPresenter_Factory(
      MembersInjector<SchoolNewsPresenter> schoolNewsPresenterMembersInjector,
      Provider<SchoolNewsContract.Model> modelProvider,
      Provider<SchoolNewsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Active only with Java assertions enabled; otherwise a null argument is kept and fails on the
    // first get().
    assert schoolNewsPresenterMembersInjector != null;
    this.schoolNewsPresenterMembersInjector = schoolNewsPresenterMembersInjector;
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
  public SchoolNewsPresenter get() {
    // Each call yields a new presenter and asks every provider for a value again.
    return MembersInjectors.injectMembers(
        schoolNewsPresenterMembersInjector,
        new SchoolNewsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor, with the same six arguments in the same order.
   */
  public static Factory<SchoolNewsPresenter> create(
      MembersInjector<SchoolNewsPresenter> schoolNewsPresenterMembersInjector,
      Provider<SchoolNewsContract.Model> modelProvider,
      Provider<SchoolNewsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new SchoolNewsPresenter_Factory(
        schoolNewsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
