/*
 * Creates SearchFriendPresenter instances for Dagger. The constructor captures a members injector
 * and five providers; get() calls each provider once, passes the results to the presenter's
 * constructor, and then lets the members injector complete injection on the new object. create
 * wraps the constructor call in a static method.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.welnonia.mvp.contract.SearchFriendContract;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchFriendPresenter_Factory implements Factory<SearchFriendPresenter> {
  /**
   * Completes injection on a presenter only after it has been constructed.
   */
  private final MembersInjector<SearchFriendPresenter> searchFriendPresenterMembersInjector;

  private final Provider<SearchFriendContract.Model> modelProvider;

  private final Provider<SearchFriendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchFriendPresenter_Factory(
      MembersInjector<SearchFriendPresenter> searchFriendPresenterMembersInjector,
      Provider<SearchFriendContract.Model> modelProvider,
      Provider<SearchFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only when Java assertions are on; a null provider that slips past fails with a
    // NullPointerException when get() calls it.
    assert searchFriendPresenterMembersInjector != null;
    this.searchFriendPresenterMembersInjector = searchFriendPresenterMembersInjector;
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
  public SearchFriendPresenter get() {
    // Arguments are read left to right, model first. A new presenter comes back on every call, so
    // scoping has to be applied around this factory.
    return MembersInjectors.injectMembers(
        searchFriendPresenterMembersInjector,
        new SearchFriendPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Delegates straight to the constructor and exposes the result through the Factory interface.
   */
  public static Factory<SearchFriendPresenter> create(
      MembersInjector<SearchFriendPresenter> searchFriendPresenterMembersInjector,
      Provider<SearchFriendContract.Model> modelProvider,
      Provider<SearchFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchFriendPresenter_Factory(
        searchFriendPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
