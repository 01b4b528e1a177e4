/*
 * Creates and connects the objects that RegisterOneActivity needs. A Builder holding a
 * RegisterOneModule and an AppComponent is validated in build(), and initialize then wires
 * providers in dependency order. Nested adapters expose AppComponent services as Providers for
 * RegisterOneModel. The module converts that model into the contract Model and provides the
 * contract View, and RegisterOnePresenter combines them with the error handler, application and
 * app manager. inject() places the presenter on the activity, and only then are the objects
 * constructed.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.RegisterOneModule;
import com.welnonia.di.module.RegisterOneModule_ProvideRegisterOneModelFactory;
import com.welnonia.di.module.RegisterOneModule_ProvideRegisterOneViewFactory;
import com.welnonia.mvp.contract.RegisterOneContract;
import com.welnonia.mvp.model.RegisterOneModel;
import com.welnonia.mvp.model.RegisterOneModel_Factory;
import com.welnonia.mvp.presenter.RegisterOnePresenter;
import com.welnonia.mvp.presenter.RegisterOnePresenter_Factory;
import com.welnonia.mvp.ui.activity.RegisterOneActivity;
import com.welnonia.mvp.ui.activity.RegisterOneActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRegisterOneComponent implements RegisterOneComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so one RegisterOneModel is shared by everything in this component that
   * needs it.
   */
  private Provider<RegisterOneModel> registerOneModelProvider;

  private Provider<RegisterOneContract.Model> provideRegisterOneModelProvider;

  private Provider<RegisterOneContract.View> provideRegisterOneViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RegisterOnePresenter> registerOnePresenterProvider;

  private MembersInjector<RegisterOneActivity> registerOneActivityMembersInjector;

  /**
   * Private, so construction goes through Builder.build() and its checks; the assert only fires
   * with JVM assertions on.
   */
  private DaggerRegisterOneComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps must stay in dependency order, because each create() stores the provider references it
   * receives; referencing a field before it is assigned would freeze a null into that factory and
   * fail on first use. Nothing is instantiated in this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() creates the model from the repository manager, Gson and application, and
    // later get() calls return the same object; noOp skips field injection.
    this.registerOneModelProvider =
        DoubleCheck.provider(
            RegisterOneModel_Factory.create(
                MembersInjectors.<RegisterOneModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Hands the builder's module and the scoped model provider to the module's method; DoubleCheck
    // caches its result per component.
    this.provideRegisterOneModelProvider =
        DoubleCheck.provider(
            RegisterOneModule_ProvideRegisterOneModelFactory.create(
                builder.registerOneModule, registerOneModelProvider));

    // Depends on nothing but the module, and the first View returned is kept.
    this.provideRegisterOneViewProvider =
        DoubleCheck.provider(
            RegisterOneModule_ProvideRegisterOneViewFactory.create(builder.registerOneModule));

    // These adapters have no caching, so each get() calls through to AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // A single presenter per component: repeated inject() calls on the same component reuse it,
    // and a fresh component creates a fresh one.
    this.registerOnePresenterProvider =
        DoubleCheck.provider(
            RegisterOnePresenter_Factory.create(
                MembersInjectors.<RegisterOnePresenter>noOp(),
                provideRegisterOneModelProvider,
                provideRegisterOneViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.registerOneActivityMembersInjector =
        RegisterOneActivity_MembersInjector.create(registerOnePresenterProvider);
  }

  /**
   * The members injector fetches the presenter from registerOnePresenterProvider and assigns it to
   * the activity; the first fetch triggers construction of the model, view and presenter.
   */
  @Override
  public void inject(RegisterOneActivity activity) {
    registerOneActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter throws NullPointerException on null and returns the builder, and a repeated call
   * overwrites the earlier value.
   */
  public static final class Builder {
    private RegisterOneModule registerOneModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the IllegalStateException names
     * RegisterOneModule.
     */
    public RegisterOneComponent build() {
      if (registerOneModule == null) {
        throw new IllegalStateException(
            RegisterOneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterOneComponent(this);
    }

    public Builder registerOneModule(RegisterOneModule registerOneModule) {
      this.registerOneModule = Preconditions.checkNotNull(registerOneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() forwards to AppComponent.repositoryManager() each time and throws NullPointerException
   * with the given message on a null result.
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
   * Forwards to gson(), with no caching of its own.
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
   * Passed to both the model factory and the presenter factory.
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
   * Only the presenter factory reads this adapter.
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
   * Only the presenter factory reads this adapter, which holds the AppComponent supplied by
   * initialize.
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
