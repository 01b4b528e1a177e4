/*
 * Builds GroupListPresenter instances for dependency injection. It keeps one Provider per
 * constructor argument plus a MembersInjector. get() constructs a new presenter from the
 * providers' current values and then runs member injection on it. create is a static route to the
 * constructor, returning the Factory interface.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.welnonia.mvp.contract.GroupListContract;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupListPresenter_Factory implements Factory<GroupListPresenter> {
  /**
   * Applied after the constructor returns, so the constructor cannot rely on what this injects.
   */
  private final MembersInjector<GroupListPresenter> groupListPresenterMembersInjector;

  private final Provider<GroupListContract.Model> modelProvider;

  private final Provider<GroupListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public GroupListPresenter_Factory(
      MembersInjector<GroupListPresenter> groupListPresenterMembersInjector,
      Provider<GroupListContract.Model> modelProvider,
      Provider<GroupListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only when JVM assertions are enabled. Without them a null provider is accepted here
    // and fails with a NullPointerException in get().
    assert groupListPresenterMembersInjector != null;
    this.groupListPresenterMembersInjector = groupListPresenterMembersInjector;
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
  public GroupListPresenter get() {
    // A new presenter is built on every call, and each provider is asked once. Whether the
    // arguments are shared objects depends on those providers. injectMembers hands back the same
    // instance it injected.
    return MembersInjectors.injectMembers(
        groupListPresenterMembersInjector,
        new GroupListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same result as the constructor, exposed as Factory<GroupListPresenter>.
   */
  public static Factory<GroupListPresenter> create(
      MembersInjector<GroupListPresenter> groupListPresenterMembersInjector,
      Provider<GroupListContract.Model> modelProvider,
      Provider<GroupListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupListPresenter_Factory(
        groupListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
