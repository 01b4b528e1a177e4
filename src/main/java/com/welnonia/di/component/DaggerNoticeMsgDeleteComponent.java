/*
 * Assembles the presenter for NoticeMsgDeleteActivity from a NoticeMsgDeleteModule and an
 * AppComponent. Builder enforces that both are supplied and non-null before the component exists.
 * initialize links the providers so that app-level services flow through AppComponent adapters
 * into the model. The model flows through the module into its contract type, and that model, the
 * module's view and the services flow into the presenter. The activity's members injector holds
 * the presenter provider. Because the model, bindings and presenter are cached on the component
 * instance, each object is built at most once per component, on first demand.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.NoticeMsgDeleteModule;
import com.welnonia.di.module.NoticeMsgDeleteModule_ProvideNoticeMsgDeleteModelFactory;
import com.welnonia.di.module.NoticeMsgDeleteModule_ProvideNoticeMsgDeleteViewFactory;
import com.welnonia.mvp.contract.NoticeMsgDeleteContract;
import com.welnonia.mvp.model.NoticeMsgDeleteModel;
import com.welnonia.mvp.model.NoticeMsgDeleteModel_Factory;
import com.welnonia.mvp.presenter.NoticeMsgDeletePresenter;
import com.welnonia.mvp.presenter.NoticeMsgDeletePresenter_Factory;
import com.welnonia.mvp.ui.activity.NoticeMsgDeleteActivity;
import com.welnonia.mvp.ui.activity.NoticeMsgDeleteActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoticeMsgDeleteComponent implements NoticeMsgDeleteComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, feeding only the module binding beneath it.
   */
  private Provider<NoticeMsgDeleteModel> noticeMsgDeleteModelProvider;

  /**
   * Model and view under their contract types; these are what the presenter factory receives.
   */
  private Provider<NoticeMsgDeleteContract.Model> provideNoticeMsgDeleteModelProvider;

  private Provider<NoticeMsgDeleteContract.View> provideNoticeMsgDeleteViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter, shared by all injections through this component.
   */
  private Provider<NoticeMsgDeletePresenter> noticeMsgDeletePresenterProvider;

  private MembersInjector<NoticeMsgDeleteActivity> noticeMsgDeleteActivityMembersInjector;

  private DaggerNoticeMsgDeleteComponent(Builder builder) {
    // Evaluated only with assertions enabled; the private constructor is reachable only through
    // build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapters come first because the model factory depends on three of them; they forward to
    // AppComponent without caching.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() constructs NoticeMsgDeleteModel from the repository manager, Gson and
    // Application; every later get() returns that instance. noOp skips member injection on the
    // model.
    this.noticeMsgDeleteModelProvider =
        DoubleCheck.provider(
            NoticeMsgDeleteModel_Factory.create(
                MembersInjectors.<NoticeMsgDeleteModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module method sees the cached model, and its contract-typed result is cached, so it runs
    // at most once per component.
    this.provideNoticeMsgDeleteModelProvider =
        DoubleCheck.provider(
            NoticeMsgDeleteModule_ProvideNoticeMsgDeleteModelFactory.create(
                builder.noticeMsgDeleteModule, noticeMsgDeleteModelProvider));

    // The view binding needs nothing but the module.
    this.provideNoticeMsgDeleteViewProvider =
        DoubleCheck.provider(
            NoticeMsgDeleteModule_ProvideNoticeMsgDeleteViewFactory.create(
                builder.noticeMsgDeleteModule));

    // These two adapters serve only the presenter factory.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Example: two activities injected through the same component receive one shared
    // NoticeMsgDeletePresenter; a separately built component creates its own.
    this.noticeMsgDeletePresenterProvider =
        DoubleCheck.provider(
            NoticeMsgDeletePresenter_Factory.create(
                MembersInjectors.<NoticeMsgDeletePresenter>noOp(),
                provideNoticeMsgDeleteModelProvider,
                provideNoticeMsgDeleteViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // No get() happens during initialize, so building the component creates no model, view or
    // presenter; that work waits for injection.
    this.noticeMsgDeleteActivityMembersInjector =
        NoticeMsgDeleteActivity_MembersInjector.create(noticeMsgDeletePresenterProvider);
  }

  @Override
  public void inject(NoticeMsgDeleteActivity activity) {
    noticeMsgDeleteActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NoticeMsgDeleteModule noticeMsgDeleteModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each required input is checked in turn, the module first; a missing one throws
     * IllegalStateException with that type's canonical name.
     */
    public NoticeMsgDeleteComponent build() {
      if (noticeMsgDeleteModule == null) {
        throw new IllegalStateException(
            NoticeMsgDeleteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeMsgDeleteComponent(this);
    }

    public Builder noticeMsgDeleteModule(NoticeMsgDeleteModule noticeMsgDeleteModule) {
      // Null is refused at once with NullPointerException; a second call overwrites the first
      // module.
      this.noticeMsgDeleteModule = Preconditions.checkNotNull(noticeMsgDeleteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every get() calls AppComponent.repositoryManager() again; a null result raises
   * NullPointerException with the message below.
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
   * Forwards gson(); the model factory is its only consumer.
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
   * Forwards application() to both the model and presenter factories.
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
   * Forwards rxErrorHandler(), used only by the presenter factory.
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
   * Forwards appManager(), used only by the presenter factory.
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
