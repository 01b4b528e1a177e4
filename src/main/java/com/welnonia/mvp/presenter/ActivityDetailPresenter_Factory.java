/*
 * Builds ActivityDetailPresenter instances for dependency injection. It keeps one provider per
 * constructor argument plus a members injector. Each get call asks every provider for a value,
 * constructs a new presenter and then runs member injection on it. create is a static shortcut for
 * the constructor. Nothing is cached here, so every get returns a new instance.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.ActivityDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityDetailPresenter_Factory implements Factory<ActivityDetailPresenter> {
  private final MembersInjector<ActivityDetailPresenter> activityDetailPresenterMembersInjector;
  private final Provider<ActivityDetailContract.Model> modelProvider;
  private final Provider<ActivityDetailContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public ActivityDetailPresenter_Factory(
      MembersInjector<ActivityDetailPresenter> activityDetailPresenterMembersInjector,
      Provider<ActivityDetailContract.Model> modelProvider,
      Provider<ActivityDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts reject null dependencies only when the JVM runs with assertions enabled.
    // Otherwise a null is stored and fails later, when get calls it.
    assert activityDetailPresenterMembersInjector != null;
    this.activityDetailPresenterMembersInjector = activityDetailPresenterMembersInjector;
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
  public ActivityDetailPresenter get() {
    // Constructor injection happens first and member injection second, so injected fields and
    // methods are not yet set while the presenter's constructor runs.
    return MembersInjectors.injectMembers(
        activityDetailPresenterMembersInjector,
        new ActivityDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; it returns the factory through the Factory interface
   * type.
   */
  public static Factory<ActivityDetailPresenter> create(
      MembersInjector<ActivityDetailPresenter> activityDetailPresenterMembersInjector,
      Provider<ActivityDetailContract.Model> modelProvider,
      Provider<ActivityDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ActivityDetailPresenter_Factory(activityDetailPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
