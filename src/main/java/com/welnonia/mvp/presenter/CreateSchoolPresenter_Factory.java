/*
 * Creates CreateSchoolPresenter objects when the injection graph asks for one. The six constructor
 * arguments are kept as final fields. get() draws a value from each of the five providers to build
 * the presenter, then applies the members injector before returning the result. The static create
 * method returns a new factory from the same arguments.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.CreateSchoolContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateSchoolPresenter_Factory implements Factory<CreateSchoolPresenter> {
  /**
   * Receives each new presenter from get() so that any member injections happen after the
   * constructor has run.
   */
  private final MembersInjector<CreateSchoolPresenter> createSchoolPresenterMembersInjector;

  private final Provider<CreateSchoolContract.Model> modelProvider;

  private final Provider<CreateSchoolContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CreateSchoolPresenter_Factory(
      MembersInjector<CreateSchoolPresenter> createSchoolPresenterMembersInjector,
      Provider<CreateSchoolContract.Model> modelProvider,
      Provider<CreateSchoolContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only when assertions are enabled at runtime; if they are off, a null argument is
    // stored and fails later with a NullPointerException once get() is called.
    assert createSchoolPresenterMembersInjector != null;
    this.createSchoolPresenterMembersInjector = createSchoolPresenterMembersInjector;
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
  public CreateSchoolPresenter get() {
    // No caching is done here: every call constructs a new presenter, querying the model, view,
    // handler, application and app manager providers in that order.
    return MembersInjectors.injectMembers(
        createSchoolPresenterMembersInjector,
        new CreateSchoolPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<CreateSchoolPresenter> create(
      MembersInjector<CreateSchoolPresenter> createSchoolPresenterMembersInjector,
      Provider<CreateSchoolContract.Model> modelProvider,
      Provider<CreateSchoolContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreateSchoolPresenter_Factory(
        createSchoolPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
