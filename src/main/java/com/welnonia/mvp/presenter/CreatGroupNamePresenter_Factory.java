/*
 * Builds CreatGroupNamePresenter instances for dependency injection. The constructor stores one
 * members injector and five providers. Each get() call pulls a value from every provider, passes
 * them to the presenter's constructor, then runs member injection on the new object before
 * returning it. The static create method only wraps the constructor, so callers can wire the
 * factory from the same six arguments.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.CreatGroupNameContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreatGroupNamePresenter_Factory implements Factory<CreatGroupNamePresenter> {
  /**
   * Applied after construction to fill any injected fields or methods on the presenter; get()
   * hands it the new instance through MembersInjectors.injectMembers.
   */
  private final MembersInjector<CreatGroupNamePresenter> creatGroupNamePresenterMembersInjector;

  private final Provider<CreatGroupNameContract.Model> modelProvider;

  private final Provider<CreatGroupNameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CreatGroupNamePresenter_Factory(
      MembersInjector<CreatGroupNamePresenter> creatGroupNamePresenterMembersInjector,
      Provider<CreatGroupNameContract.Model> modelProvider,
      Provider<CreatGroupNameContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later with a NullPointerException inside get().
    assert creatGroupNamePresenterMembersInjector != null;
    this.creatGroupNamePresenterMembersInjector = creatGroupNamePresenterMembersInjector;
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
  public CreatGroupNamePresenter get() {
    // Providers are queried in constructor parameter order, model first, on every call, so two
    // calls give two distinct presenters unless a provider itself hands back a shared object.
    return MembersInjectors.injectMembers(
        creatGroupNamePresenterMembersInjector,
        new CreatGroupNamePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<CreatGroupNamePresenter> create(
      MembersInjector<CreatGroupNamePresenter> creatGroupNamePresenterMembersInjector,
      Provider<CreatGroupNameContract.Model> modelProvider,
      Provider<CreatGroupNameContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreatGroupNamePresenter_Factory(
        creatGroupNamePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
