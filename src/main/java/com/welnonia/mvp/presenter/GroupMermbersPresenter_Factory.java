/*
 * Builds a GroupMermbersPresenter on demand for Dagger. Each get() pulls the five constructor
 * arguments from their providers, constructs a new presenter, and then passes it to the members
 * injector so that field and method injection run on the finished object. The constructor and the
 * static create method take the same six dependencies, and each field is set once and never
 * reassigned.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.welnonia.mvp.contract.GroupMermbersContract;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupMermbersPresenter_Factory implements Factory<GroupMermbersPresenter> {
  /**
   * Runs after the presenter's constructor has returned, so anything it injects is not yet set
   * while the constructor runs.
   */
  private final MembersInjector<GroupMermbersPresenter> groupMermbersPresenterMembersInjector;

  private final Provider<GroupMermbersContract.Model> modelProvider;

  private final Provider<GroupMermbersContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public GroupMermbersPresenter_Factory(
      MembersInjector<GroupMermbersPresenter> groupMermbersPresenterMembersInjector,
      Provider<GroupMermbersContract.Model> modelProvider,
      Provider<GroupMermbersContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts are checked only when Java assertions are enabled. With assertions off, a null
    // provider is stored and fails with a NullPointerException once get() calls it.
    assert groupMermbersPresenterMembersInjector != null;
    this.groupMermbersPresenterMembersInjector = groupMermbersPresenterMembersInjector;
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
  public GroupMermbersPresenter get() {
    // Java evaluates arguments left to right, so the model is fetched first and the app manager
    // last. Each call builds a separate presenter, so any reuse under a scope must come from
    // whatever wraps this factory.
    return MembersInjectors.injectMembers(
        groupMermbersPresenterMembersInjector,
        new GroupMermbersPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Only forwards to the constructor, so the same null rules apply, and returns the result typed
   * as the Factory interface.
   */
  public static Factory<GroupMermbersPresenter> create(
      MembersInjector<GroupMermbersPresenter> groupMermbersPresenterMembersInjector,
      Provider<GroupMermbersContract.Model> modelProvider,
      Provider<GroupMermbersContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupMermbersPresenter_Factory(
        groupMermbersPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
