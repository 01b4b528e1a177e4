/*
 * Builds the objects MsgNotificationActivity needs: a presenter with its model and view, drawing
 * shared services from an AppComponent. A Builder takes a MsgNotificationModule and an
 * AppComponent, and build() creates the component only when both are present. initialize then
 * links providers in a fixed order: adapters to AppComponent, the concrete model, the module's
 * model and view bindings, and finally the presenter, whose provider backs the activity's members
 * injector. Model, bindings and presenter are each created lazily and cached per component, so all
 * activities injected through one component share them.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.MsgNotificationModule;
import com.welnonia.di.module.MsgNotificationModule_ProvideMsgNotificationModelFactory;
import com.welnonia.di.module.MsgNotificationModule_ProvideMsgNotificationViewFactory;
import com.welnonia.mvp.contract.MsgNotificationContract;
import com.welnonia.mvp.model.MsgNotificationModel;
import com.welnonia.mvp.model.MsgNotificationModel_Factory;
import com.welnonia.mvp.presenter.MsgNotificationPresenter;
import com.welnonia.mvp.presenter.MsgNotificationPresenter_Factory;
import com.welnonia.mvp.ui.activity.MsgNotificationActivity;
import com.welnonia.mvp.ui.activity.MsgNotificationActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMsgNotificationComponent implements MsgNotificationComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model; its only reader is the module's model binding.
   */
  private Provider<MsgNotificationModel> msgNotificationModelProvider;

  /**
   * Contract-typed model handed to the presenter.
   */
  private Provider<MsgNotificationContract.Model> provideMsgNotificationModelProvider;

  /**
   * View from the module, also handed to the presenter.
   */
  private Provider<MsgNotificationContract.View> provideMsgNotificationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter behind the activity injector.
   */
  private Provider<MsgNotificationPresenter> msgNotificationPresenterProvider;

  private MembersInjector<MsgNotificationActivity> msgNotificationActivityMembersInjector;

  private DaggerMsgNotificationComponent(Builder builder) {
    // Active only with assertions enabled; builder validity is already enforced in build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These three adapters are needed by the model factory immediately below.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck gives one MsgNotificationModel per component: the first get() creates it, and
    // later gets return the same object. noOp means no field injection is applied to the model.
    this.msgNotificationModelProvider =
        DoubleCheck.provider(
            MsgNotificationModel_Factory.create(
                MembersInjectors.<MsgNotificationModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module turns the cached concrete model into the contract type; that result is cached as
    // well.
    this.provideMsgNotificationModelProvider =
        DoubleCheck.provider(
            MsgNotificationModule_ProvideMsgNotificationModelFactory.create(
                builder.msgNotificationModule, msgNotificationModelProvider));

    // The view comes straight from the module with no other inputs.
    this.provideMsgNotificationViewProvider =
        DoubleCheck.provider(
            MsgNotificationModule_ProvideMsgNotificationViewFactory.create(
                builder.msgNotificationModule));

    // The error handler and app manager adapters are needed only by the presenter, so they are
    // created just before it.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Example: injecting three MsgNotificationActivity instances through one component yields one
    // presenter shared by all three; building a second component yields a second presenter.
    this.msgNotificationPresenterProvider =
        DoubleCheck.provider(
            MsgNotificationPresenter_Factory.create(
                MembersInjectors.<MsgNotificationPresenter>noOp(),
                provideMsgNotificationModelProvider,
                provideMsgNotificationViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // The injector keeps the presenter provider, not a presenter, so creation is deferred until
    // injection.
    this.msgNotificationActivityMembersInjector =
        MsgNotificationActivity_MembersInjector.create(msgNotificationPresenterProvider);
  }

  @Override
  public void inject(MsgNotificationActivity activity) {
    msgNotificationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MsgNotificationModule msgNotificationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * the module.
     */
    public MsgNotificationComponent build() {
      if (msgNotificationModule == null) {
        throw new IllegalStateException(
            MsgNotificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMsgNotificationComponent(this);
    }

    public Builder msgNotificationModule(MsgNotificationModule msgNotificationModule) {
      // A null argument throws NullPointerException immediately, which keeps the null check in
      // build() for the never-set case only.
      this.msgNotificationModule = Preconditions.checkNotNull(msgNotificationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls AppComponent.repositoryManager() anew and rejects a null result with
   * NullPointerException and the message shown.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding for gson(); only the model factory consumes it.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards application(); the model and presenter factories both hold this adapter.
   */
  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards rxErrorHandler() for the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appManager() for the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
