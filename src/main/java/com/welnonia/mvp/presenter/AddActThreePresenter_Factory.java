/*
 * Builds AddActThreePresenter instances for Dagger. It holds one provider for each of the
 * presenter's five constructor arguments, plus a members injector. Each get() call pulls a value
 * from every provider, passes them to the presenter constructor, and then runs the members
 * injector on the new object before returning it. create() is the static entry that wires the same
 * six objects into a new factory.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.AddActThreeContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory {@link dagger.internal.Factory} class for [AddActThreePresenter].
 */
public final class AddActThreePresenter_Factory
    implements Factory<AddActThreePresenter> {
  /**
   * Applied in get() only after construction, so any field or method injection on the presenter
   * runs once the constructor has finished.
   */
  private final MembersInjector<AddActThreePresenter> addActThreePresenterMembersInjector;

  private final Provider<AddActThreeContract.Model> modelProvider;

  private final Provider<AddActThreeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The assert checks run only when Java assertions are enabled; otherwise a null argument is
   * stored as is and fails later, at the first get().
   */
  public AddActThreePresenter_Factory(
      MembersInjector<AddActThreePresenter> addActThreePresenterMembersInjector,
      Provider<AddActThreeContract.Model> modelProvider,
      Provider<AddActThreeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    assert addActThreePresenterMembersInjector != null;
    this.addActThreePresenterMembersInjector = addActThreePresenterMembersInjector;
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

  /**
   * Nothing is cached here: every call builds a separate presenter, and whether its arguments are
   * shared depends on what each provider returns.
   */
  @Override
  public AddActThreePresenter get() {
    return MembersInjectors.injectMembers(
        addActThreePresenterMembersInjector,
        new AddActThreePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as calling the constructor, but typed as the Factory interface.
   */
  public static Factory<AddActThreePresenter> create(
      MembersInjector<AddActThreePresenter> addActThreePresenterMembersInjector,
      Provider<AddActThreeContract.Model> modelProvider,
      Provider<AddActThreeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddActThreePresenter_Factory(
        addActThreePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
