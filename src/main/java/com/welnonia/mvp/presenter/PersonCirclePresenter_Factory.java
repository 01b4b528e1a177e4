/*
 * Builds PersonCirclePresenter instances for Dagger. Each get() takes one value from each of the
 * five providers and passes them to the presenter's constructor in its parameter order: model,
 * view, error handler, application, app manager. It then runs the members injector on the new
 * presenter before returning it. The static create method wraps the constructor.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.PersonCircleContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonCirclePresenter_Factory implements Factory<PersonCirclePresenter> {
  private final MembersInjector<PersonCirclePresenter> personCirclePresenterMembersInjector;

  private final Provider<PersonCircleContract.Model> modelProvider;

  private final Provider<PersonCircleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public PersonCirclePresenter_Factory(
      MembersInjector<PersonCirclePresenter> personCirclePresenterMembersInjector,
      Provider<PersonCircleContract.Model> modelProvider,
      Provider<PersonCircleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null argument is stored
    // and fails later, when get() calls it.
    assert personCirclePresenterMembersInjector != null;
    this.personCirclePresenterMembersInjector = personCirclePresenterMembersInjector;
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
  public PersonCirclePresenter get() {
    // Constructs a new presenter on every call. The providers' own scoping decides whether the
    // injected values are shared between calls.
    return MembersInjectors.injectMembers(
        personCirclePresenterMembersInjector,
        new PersonCirclePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<PersonCirclePresenter> create(
      MembersInjector<PersonCirclePresenter> personCirclePresenterMembersInjector,
      Provider<PersonCircleContract.Model> modelProvider,
      Provider<PersonCircleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new PersonCirclePresenter_Factory(
        personCirclePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
