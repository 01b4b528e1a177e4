package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.AddFriendContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory {@link dagger.internal.Factory} class for [AddFriendPresenter].
 */
public final class AddFriendPresenter_Factory
    implements Factory<AddFriendPresenter> {
  private final MembersInjector<AddFriendPresenter> addFriendPresenterMembersInjector;

  private final Provider<AddFriendContract.Model> modelProvider;

  private final Provider<AddFriendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddFriendPresenter_Factory(
      MembersInjector<AddFriendPresenter> addFriendPresenterMembersInjector,
      Provider<AddFriendContract.Model> modelProvider,
      Provider<AddFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // No argument may be null. The asserts only run with Java assertions enabled; without them a
    // null shows up when get() is called.
    assert addFriendPresenterMembersInjector != null;
    this.addFriendPresenterMembersInjector = addFriendPresenterMembersInjector;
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
  public AddFriendPresenter get() {
    // A new presenter per call, built from the providers in constructor order. Members injection
    // follows, so injected fields come after the constructor body.
    return MembersInjectors.injectMembers(
        addFriendPresenterMembersInjector,
        new AddFriendPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static Factory<AddFriendPresenter> create(
      MembersInjector<AddFriendPresenter> addFriendPresenterMembersInjector,
      Provider<AddFriendContract.Model> modelProvider,
      Provider<AddFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddFriendPresenter_Factory(
        addFriendPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
