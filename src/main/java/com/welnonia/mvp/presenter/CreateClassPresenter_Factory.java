/*
 * Supplies CreateClassPresenter objects to the injection graph. The constructor keeps a members
 * injector plus providers for the model, view, error handler, application and app manager. get()
 * builds a presenter from the current provider values and then applies member injection to it.
 * create offers the same wiring as a static call returning the Factory interface type.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.CreateClassContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateClassPresenter_Factory implements Factory<CreateClassPresenter> {
  /**
   * Run on every presenter that get() constructs, after the constructor and before the object is
   * returned to the caller.
   */
  private final MembersInjector<CreateClassPresenter> createClassPresenterMembersInjector;

  private final Provider<CreateClassContract.Model> modelProvider;

  private final Provider<CreateClassContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CreateClassPresenter_Factory(
      MembersInjector<CreateClassPresenter> createClassPresenterMembersInjector,
      Provider<CreateClassContract.Model> modelProvider,
      Provider<CreateClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Enforced only with assertions enabled; without them a null provider is accepted here and
    // only fails when get() dereferences it.
    assert createClassPresenterMembersInjector != null;
    this.createClassPresenterMembersInjector = createClassPresenterMembersInjector;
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
  public CreateClassPresenter get() {
    // A fresh presenter is made on each call, with each provider's get() invoked once in the
    // constructor's parameter order.
    return MembersInjectors.injectMembers(
        createClassPresenterMembersInjector,
        new CreateClassPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<CreateClassPresenter> create(
      MembersInjector<CreateClassPresenter> createClassPresenterMembersInjector,
      Provider<CreateClassContract.Model> modelProvider,
      Provider<CreateClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreateClassPresenter_Factory(
        createClassPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
