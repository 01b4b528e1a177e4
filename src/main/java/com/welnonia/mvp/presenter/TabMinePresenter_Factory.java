/*
 * Supplies TabMinePresenter instances to Dagger. Six dependencies are stored at construction; each
 * get() reads the five providers once, constructs a new presenter from those values, and lets the
 * members injector finish injecting it before it is returned. create is a static entry point to
 * the same constructor.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.welnonia.mvp.contract.TabMineContract;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabMinePresenter_Factory implements Factory<TabMinePresenter> {
  /**
   * Performs injection on the presenter after its constructor has run.
   */
  private final MembersInjector<TabMinePresenter> tabMinePresenterMembersInjector;

  private final Provider<TabMineContract.Model> modelProvider;

  private final Provider<TabMineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TabMinePresenter_Factory(
      MembersInjector<TabMinePresenter> tabMinePresenterMembersInjector,
      Provider<TabMineContract.Model> modelProvider,
      Provider<TabMineContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Enforced only with assertions enabled; otherwise a null provider is stored and breaks get()
    // with a NullPointerException.
    assert tabMinePresenterMembersInjector != null;
    this.tabMinePresenterMembersInjector = tabMinePresenterMembersInjector;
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
  public TabMinePresenter get() {
    // Arguments are evaluated left to right, model first. No instance is kept, so repeated calls
    // give distinct presenters.
    return MembersInjectors.injectMembers(
        tabMinePresenterMembersInjector,
        new TabMinePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Delegates to the constructor and returns the factory through its interface type.
   */
  public static Factory<TabMinePresenter> create(
      MembersInjector<TabMinePresenter> tabMinePresenterMembersInjector,
      Provider<TabMineContract.Model> modelProvider,
      Provider<TabMineContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new TabMinePresenter_Factory(
        tabMinePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
