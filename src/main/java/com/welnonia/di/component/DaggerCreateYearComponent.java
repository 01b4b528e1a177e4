/*
 * Assembles what CreateYearActivity needs: a Builder takes a CreateYearModule and an AppComponent,
 * build() verifies both, and initialize links providers so each dependency is created on demand
 * from the ones before it. Five app-level services reach the graph through adapter providers over
 * the AppComponent that throw on null. The concrete CreateYearModel is built from the repository
 * manager, Gson and Application, then handed through the module as the contract Model; the module
 * also yields the View. inject(activity) fills the activity from a presenter assembled from that
 * model, the view, and the RxErrorHandler, Application and AppManager.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.CreateYearModule;
import com.welnonia.di.module.CreateYearModule_ProvideCreateYearModelFactory;
import com.welnonia.di.module.CreateYearModule_ProvideCreateYearViewFactory;
import com.welnonia.mvp.contract.CreateYearContract;
import com.welnonia.mvp.model.CreateYearModel;
import com.welnonia.mvp.model.CreateYearModel_Factory;
import com.welnonia.mvp.presenter.CreateYearPresenter;
import com.welnonia.mvp.presenter.CreateYearPresenter_Factory;
import com.welnonia.mvp.ui.activity.CreateYearActivity;
import com.welnonia.mvp.ui.activity.CreateYearActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreateYearComponent implements CreateYearComponent {
  /**
   * Not cached; each get() delegates to the AppComponent, as do the gson, application,
   * rxErrorHandler and appManager providers.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so one component creates at most one CreateYearModel, on first
   * request.
   */
  private Provider<CreateYearModel> createYearModelProvider;

  /**
   * What the presenter actually receives: the module's provide method applied to the cached
   * concrete model, itself cached.
   */
  private Provider<CreateYearContract.Model> provideCreateYearModelProvider;

  /**
   * Needs nothing from the AppComponent; it comes from the module alone and is cached after the
   * first get().
   */
  private Provider<CreateYearContract.View> provideCreateYearViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CreateYearPresenter> createYearPresenterProvider;

  /**
   * Captures createYearPresenterProvider when created, which is why initialize assigns it last.
   */
  private MembersInjector<CreateYearActivity> createYearActivityMembersInjector;

  /**
   * Reached only through Builder.build(), after both inputs have been checked.
   */
  private DaggerCreateYearComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: factories hold on to the providers passed in, so every provider must be
   * assigned before the line that passes it along, or a null reference would be kept. No model,
   * view or presenter is constructed during this method; the first get() happens when inject runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp leaves the model without any post-construction field injection; all three dependencies
    // go through the factory.
    this.createYearModelProvider =
        DoubleCheck.provider(
            CreateYearModel_Factory.create(
                MembersInjectors.<CreateYearModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Uses builder.createYearModule, the same module instance that supplies the view below.
    this.provideCreateYearModelProvider =
        DoubleCheck.provider(
            CreateYearModule_ProvideCreateYearModelFactory.create(
                builder.createYearModule, createYearModelProvider));

    this.provideCreateYearViewProvider =
        DoubleCheck.provider(
            CreateYearModule_ProvideCreateYearViewFactory.create(builder.createYearModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Takes contract model, view, RxErrorHandler, Application and AppManager, in that order;
    // Application comes from the provider shared with the model factory.
    this.createYearPresenterProvider =
        DoubleCheck.provider(
            CreateYearPresenter_Factory.create(
                MembersInjectors.<CreateYearPresenter>noOp(),
                provideCreateYearModelProvider,
                provideCreateYearViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.createYearActivityMembersInjector =
        CreateYearActivity_MembersInjector.create(createYearPresenterProvider);
  }

  /**
   * Example: inject called for two activities on one component shares a single presenter between
   * them, because of DoubleCheck, whereas each newly built component starts a fresh presenter,
   * model and view.
   */
  @Override
  public void inject(CreateYearActivity activity) {
    createYearActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the module and AppComponent; each setter can be called in any order or repeated to
   * overwrite, and returns this for chaining.
   */
  public static final class Builder {
    private CreateYearModule createYearModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the error mentions
     * CreateYearModule.
     */
    public CreateYearComponent build() {
      if (createYearModule == null) {
        throw new IllegalStateException(CreateYearModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateYearComponent(this);
    }

    /**
     * Preconditions throws NullPointerException here for a null module instead of deferring to
     * build().
     */
    public Builder createYearModule(CreateYearModule createYearModule) {
      this.createYearModule = Preconditions.checkNotNull(createYearModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns the AppComponent's repositoryManager accessor into a Provider; the following four
   * adapters do the same for other accessors.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queries the AppComponent on every call and throws NullPointerException with this message on
     * a null result, so the failure points at the service rather than at the model that needed it.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Null-checked Gson pass-through, read only by the model factory.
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
   * Shared by the model and presenter factories as one provider instance.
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
   * Read only by the presenter factory.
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
   * Read only by the presenter factory, as its final argument.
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
