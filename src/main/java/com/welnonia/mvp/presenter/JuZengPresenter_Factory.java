/*
 * Supplies JuZengPresenter instances to Dagger. Its constructor stores one members injector and
 * five providers; get() reads each provider once, builds a new presenter from those values, and
 * finishes it with the members injector before returning it. create is a static shortcut to the
 * same constructor.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.welnonia.mvp.contract.JuZengContract;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JuZengPresenter_Factory implements Factory<JuZengPresenter> {
  /**
   * Applies post-construction injection to each presenter that get() builds.
   */
  private final MembersInjector<JuZengPresenter> juZengPresenterMembersInjector;

  private final Provider<JuZengContract.Model> modelProvider;

  private final Provider<JuZengContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public JuZengPresenter_Factory(
      MembersInjector<JuZengPresenter> juZengPresenterMembersInjector,
      Provider<JuZengContract.Model> modelProvider,
      Provider<JuZengContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider is kept and
    // fails with a NullPointerException in get().
    assert juZengPresenterMembersInjector != null;
    this.juZengPresenterMembersInjector = juZengPresenterMembersInjector;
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
  public JuZengPresenter get() {
    // Provider calls run in argument order, model first and app manager last. No instance is
    // cached, so two calls return two presenters.
    return MembersInjectors.injectMembers(
        juZengPresenterMembersInjector,
        new JuZengPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards its arguments to the constructor unchanged and returns the factory through its
   * interface type.
   */
  public static Factory<JuZengPresenter> create(
      MembersInjector<JuZengPresenter> juZengPresenterMembersInjector,
      Provider<JuZengContract.Model> modelProvider,
      Provider<JuZengContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new JuZengPresenter_Factory(
        juZengPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
