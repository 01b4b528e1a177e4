/*
 * Builds RegisterOnePresenter instances for Dagger. The constructor stores one members injector
 * and five providers. Each get() call pulls a fresh value from every provider and passes them to
 * the RegisterOnePresenter constructor in model, view, error handler, application, app manager
 * order. It then runs the members injector on the new object before returning it. The static
 * create method wires the providers in, and the factory keeps no other state.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.RegisterOneContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterOnePresenter_Factory implements Factory<RegisterOnePresenter> {
  /**
   * Applied after construction in get(), so any field or method injection on the presenter happens
   * once its constructor has finished.
   */
  private final MembersInjector<RegisterOnePresenter> registerOnePresenterMembersInjector;
  private final Provider<RegisterOneContract.Model> modelProvider;
  private final Provider<RegisterOneContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public RegisterOnePresenter_Factory(
      MembersInjector<RegisterOnePresenter> registerOnePresenterMembersInjector,
      Provider<RegisterOneContract.Model> modelProvider,
      Provider<RegisterOneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert registerOnePresenterMembersInjector != null;
    this.registerOnePresenterMembersInjector = registerOnePresenterMembersInjector;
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
  public RegisterOnePresenter get() {
    // Nothing is cached: two calls yield two separate presenters, each built from whatever its
    // providers return at that moment.
    return MembersInjectors.injectMembers(
        registerOnePresenterMembersInjector,
        new RegisterOnePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and returns the new factory behind the Factory
   * interface.
   */
  public static Factory<RegisterOnePresenter> create(
      MembersInjector<RegisterOnePresenter> registerOnePresenterMembersInjector,
      Provider<RegisterOneContract.Model> modelProvider,
      Provider<RegisterOneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterOnePresenter_Factory(
        registerOnePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
