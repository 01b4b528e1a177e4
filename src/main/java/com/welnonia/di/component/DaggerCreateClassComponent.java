/*
 * Supplies CreateProActivity with a CreateClassPresenter built from CreateClassModule bindings and
 * AppComponent services. build() requires both the module and the AppComponent, then the
 * constructor runs initialize, which links providers so each is ready before a later factory takes
 * it. Shared services are fetched from the AppComponent by adapter classes on each request, while
 * the model, contract bindings and presenter are memoized by DoubleCheck per component.
 * inject(activity) then places the presenter into the activity through the members injector.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.CreateClassModule;
import com.welnonia.di.module.CreateClassModule_ProvideCreateClassModelFactory;
import com.welnonia.di.module.CreateClassModule_ProvideCreateClassViewFactory;
import com.welnonia.mvp.contract.CreateClassContract;
import com.welnonia.mvp.model.CreateClassModel;
import com.welnonia.mvp.model.CreateClassModel_Factory;
import com.welnonia.mvp.presenter.CreateClassPresenter;
import com.welnonia.mvp.presenter.CreateClassPresenter_Factory;
import com.welnonia.mvp.ui.activity.CreateProActivity;
import com.welnonia.mvp.ui.activity.CreateProActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreateClassComponent implements CreateClassComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete CreateClassModel source, consumed by the module's model provide method.
   */
  private Provider<CreateClassModel> createClassModelProvider;

  /**
   * Contract Model produced by the module and handed to the presenter.
   */
  private Provider<CreateClassContract.Model> provideCreateClassModelProvider;

  private Provider<CreateClassContract.View> provideCreateClassViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CreateClassPresenter> createClassPresenterProvider;

  /**
   * Injector for CreateProActivity, tied to the presenter provider assigned just before it.
   */
  private MembersInjector<CreateProActivity> createProActivityMembersInjector;

  private DaggerCreateClassComponent(Builder builder) {
    // Enforced only with assertions on; build() is the one place this constructor is invoked.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements run in dependency order; a provider used before its assignment would be null inside
   * the factory that captured it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() creates one CreateClassModel from the three AppComponent services;
    // DoubleCheck returns that instance afterwards.
    this.createClassModelProvider =
        DoubleCheck.provider(
            CreateClassModel_Factory.create(
                MembersInjectors.<CreateClassModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Module converts the cached model to CreateClassContract.Model, and this output is cached as
    // well.
    this.provideCreateClassModelProvider =
        DoubleCheck.provider(
            CreateClassModule_ProvideCreateClassModelFactory.create(
                builder.createClassModule, createClassModelProvider));

    // View binding depends on the module alone; the cache keeps one View per component.
    this.provideCreateClassViewProvider =
        DoubleCheck.provider(
            CreateClassModule_ProvideCreateClassViewFactory.create(builder.createClassModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Cached presenter; every later injection through this component receives the same instance.
    this.createClassPresenterProvider =
        DoubleCheck.provider(
            CreateClassPresenter_Factory.create(
                MembersInjectors.<CreateClassPresenter>noOp(),
                provideCreateClassModelProvider,
                provideCreateClassViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.createProActivityMembersInjector =
        CreateProActivity_MembersInjector.create(createClassPresenterProvider);
  }

  /**
   * Delegates to the members injector, which reads the presenter provider on each call.
   */
  @Override
  public void inject(CreateProActivity activity) {
    createProActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order and repeatedly; the latest value wins.
   */
  public static final class Builder {
    private CreateClassModule createClassModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If both inputs are missing, the CreateClassModule message is thrown, since that check comes
     * first.
     */
    public CreateClassComponent build() {
      if (createClassModule == null) {
        throw new IllegalStateException(
            CreateClassModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateClassComponent(this);
    }

    /**
     * Null is refused here with a NullPointerException rather than later in build().
     */
    public Builder createClassModule(CreateClassModule createClassModule) {
      this.createClassModule = Preconditions.checkNotNull(createClassModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(); this adapter stores nothing beyond the
   * AppComponent reference.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null service becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, read only by the model factory here.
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
   * Application adapter, shared by the model and presenter factories.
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
   * RxErrorHandler adapter, needed only by the presenter factory.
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
   * AppManager adapter for the presenter factory, using the same null guard.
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
