/*
 * Supplies ChoiceGroupMembersPresenter objects to Dagger. get() draws a fresh value from each of
 * the five providers, builds the presenter through its injectable constructor, and then applies
 * the members injector to it. Because the presenter class is annotated @ActivityScope, any reuse
 * of one instance within an activity comes from the component wrapping this factory, not from the
 * factory itself. create() only forwards its arguments to the constructor.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.ChoiceGroupMembersContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoiceGroupMembersPresenter_Factory implements Factory<ChoiceGroupMembersPresenter> {
  /**
   * Applied to every presenter after construction, so injected fields are set only once the
   * constructor has run.
   */
  private final MembersInjector<ChoiceGroupMembersPresenter> choiceGroupMembersPresenterMembersInjector;

  private final Provider<ChoiceGroupMembersContract.Model> modelProvider;

  private final Provider<ChoiceGroupMembersContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChoiceGroupMembersPresenter_Factory(
      MembersInjector<ChoiceGroupMembersPresenter> choiceGroupMembersPresenterMembersInjector,
      Provider<ChoiceGroupMembersContract.Model> modelProvider,
      Provider<ChoiceGroupMembersContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The checks take effect only with assertions enabled; without them a null argument surfaces
    // as a NullPointerException the first time get() is called.
    assert choiceGroupMembersPresenterMembersInjector != null;
    this.choiceGroupMembersPresenterMembersInjector = choiceGroupMembersPresenterMembersInjector;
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
  public ChoiceGroupMembersPresenter get() {
    // The arguments are passed in the order model, view, error handler, application, app manager
    // to match the constructor. A mismatch in provider types would not compile, but two providers
    // of the same type could not be told apart.
    return MembersInjectors.injectMembers(
        choiceGroupMembersPresenterMembersInjector,
        new ChoiceGroupMembersPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Each call returns a new factory around the given providers; it holds no presenter instance
   * itself.
   */
  public static Factory<ChoiceGroupMembersPresenter> create(
      MembersInjector<ChoiceGroupMembersPresenter> choiceGroupMembersPresenterMembersInjector,
      Provider<ChoiceGroupMembersContract.Model> modelProvider,
      Provider<ChoiceGroupMembersContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChoiceGroupMembersPresenter_Factory(
        choiceGroupMembersPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
