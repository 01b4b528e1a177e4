/*
 * Lets Dagger build TabMessagePresenter instances. The constructor keeps one members injector and
 * five providers; get() asks each provider for a value, creates a fresh presenter with them, and
 * then runs the members injector so field and method injection complete on it. create offers the
 * same construction through a static call.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.welnonia.mvp.contract.TabMessageContract;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabMessagePresenter_Factory implements Factory<TabMessagePresenter> {
  /**
   * Applied to each presenter only once its constructor has finished.
   */
  private final MembersInjector<TabMessagePresenter> tabMessagePresenterMembersInjector;

  private final Provider<TabMessageContract.Model> modelProvider;

  private final Provider<TabMessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TabMessagePresenter_Factory(
      MembersInjector<TabMessagePresenter> tabMessagePresenterMembersInjector,
      Provider<TabMessageContract.Model> modelProvider,
      Provider<TabMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks run only when Java assertions are enabled; if they are off, a null
    // provider causes a NullPointerException at the first get().
    assert tabMessagePresenterMembersInjector != null;
    this.tabMessagePresenterMembersInjector = tabMessagePresenterMembersInjector;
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
  public TabMessagePresenter get() {
    // Providers are called in the order model, view, handler, application, app manager, and every
    // call returns a newly built presenter.
    return MembersInjectors.injectMembers(
        tabMessagePresenterMembersInjector,
        new TabMessagePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Calls the constructor with its arguments unchanged and returns the result as a Factory.
   */
  public static Factory<TabMessagePresenter> create(
      MembersInjector<TabMessagePresenter> tabMessagePresenterMembersInjector,
      Provider<TabMessageContract.Model> modelProvider,
      Provider<TabMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new TabMessagePresenter_Factory(
        tabMessagePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
