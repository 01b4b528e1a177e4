/*
 * Supplies ProfessionClassPresenter instances for dependency injection. It holds one provider for
 * each constructor argument and one members injector. Each get() call asks every provider for a
 * value, builds a new presenter with those values in constructor order, runs the members injector
 * on it and then returns it. create() is the static way to wire the providers into a factory.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.ProfessionClassContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfessionClassPresenter_Factory
    implements Factory<ProfessionClassPresenter> {
  /**
   * Runs after construction to fill any injected fields or methods of the presenter, which the
   * constructor arguments do not cover.
   */
  private final MembersInjector<ProfessionClassPresenter>
      professionClassPresenterMembersInjector;

  private final Provider<ProfessionClassContract.Model> modelProvider;

  private final Provider<ProfessionClassContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfessionClassPresenter_Factory(
      MembersInjector<ProfessionClassPresenter> professionClassPresenterMembersInjector,
      Provider<ProfessionClassContract.Model> modelProvider,
      Provider<ProfessionClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks only run when Java assertions are enabled. Otherwise a null provider goes
    // unnoticed until get() calls it.
    assert professionClassPresenterMembersInjector != null;
    this.professionClassPresenterMembersInjector =
        professionClassPresenterMembersInjector;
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
  public ProfessionClassPresenter get() {
    // Values are requested in the presenter's constructor order: model, view, error handler,
    // application, app manager. Nothing is cached here, so two calls yield two separate
    // presenters.
    return MembersInjectors.injectMembers(
        professionClassPresenterMembersInjector,
        new ProfessionClassPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does the same as calling the constructor, but returns the factory typed as its Factory
   * interface.
   */
  public static Factory<ProfessionClassPresenter> create(
      MembersInjector<ProfessionClassPresenter> professionClassPresenterMembersInjector,
      Provider<ProfessionClassContract.Model> modelProvider,
      Provider<ProfessionClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProfessionClassPresenter_Factory(
        professionClassPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
