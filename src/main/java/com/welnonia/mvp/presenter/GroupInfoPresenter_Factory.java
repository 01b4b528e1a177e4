/*
 * Builds GroupInfoPresenter instances for dependency injection. It keeps one Provider per
 * constructor argument plus a MembersInjector. get() creates a new presenter from the providers'
 * current values and then runs member injection on it. create is a static shortcut to the
 * constructor.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.welnonia.mvp.contract.GroupInfoContract;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupInfoPresenter_Factory implements Factory<GroupInfoPresenter> {
  /**
   * Applied after construction, so anything it sets is not yet available inside the presenter's
   * constructor.
   */
  private final MembersInjector<GroupInfoPresenter> groupInfoPresenterMembersInjector;

  private final Provider<GroupInfoContract.Model> modelProvider;

  private final Provider<GroupInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public GroupInfoPresenter_Factory(
      MembersInjector<GroupInfoPresenter> groupInfoPresenterMembersInjector,
      Provider<GroupInfoContract.Model> modelProvider,
      Provider<GroupInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, in get().
    assert groupInfoPresenterMembersInjector != null;
    this.groupInfoPresenterMembersInjector = groupInfoPresenterMembersInjector;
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
  public GroupInfoPresenter get() {
    // Each call builds a fresh presenter and calls every provider once. Any reuse of one presenter
    // per activity must come from whoever wraps this factory. injectMembers returns the same
    // instance after injecting it.
    return MembersInjectors.injectMembers(
        groupInfoPresenterMembersInjector,
        new GroupInfoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as calling the constructor, returned as the Factory interface.
   */
  public static Factory<GroupInfoPresenter> create(
      MembersInjector<GroupInfoPresenter> groupInfoPresenterMembersInjector,
      Provider<GroupInfoContract.Model> modelProvider,
      Provider<GroupInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupInfoPresenter_Factory(
        groupInfoPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
