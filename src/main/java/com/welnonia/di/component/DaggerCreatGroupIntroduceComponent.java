/*
 * Builds the object graph that gives CreatGroupIntroduceActivity its CreatGroupIntroducePresenter.
 * Callers go builder(), set both the CreatGroupIntroduceModule and the AppComponent, call build(),
 * then inject(activity). The constructor runs initialize once, chaining providers: five app-wide
 * objects come from the AppComponent through small adapter classes, while the model, the contract
 * Model and View bindings and the presenter are wrapped in DoubleCheck, so one component instance
 * makes each of them at most once. Nothing is created until the activity's members injector first
 * asks the presenter provider for a value.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.CreatGroupIntroduceModule;
import com.welnonia.di.module.CreatGroupIntroduceModule_ProvideCreatGroupIntroduceModelFactory;
import com.welnonia.di.module.CreatGroupIntroduceModule_ProvideCreatGroupIntroduceViewFactory;
import com.welnonia.mvp.contract.CreatGroupIntroduceContract;
import com.welnonia.mvp.model.CreatGroupIntroduceModel;
import com.welnonia.mvp.model.CreatGroupIntroduceModel_Factory;
import com.welnonia.mvp.presenter.CreatGroupIntroducePresenter;
import com.welnonia.mvp.presenter.CreatGroupIntroducePresenter_Factory;
import com.welnonia.mvp.ui.activity.CreatGroupIntroduceActivity;
import com.welnonia.mvp.ui.activity.CreatGroupIntroduceActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreatGroupIntroduceComponent implements CreatGroupIntroduceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model provider; it feeds the module's provide method below, not the presenter
   * directly.
   */
  private Provider<CreatGroupIntroduceModel> creatGroupIntroduceModelProvider;

  /**
   * Contract-typed model the presenter receives, produced by the module from
   * creatGroupIntroduceModelProvider.
   */
  private Provider<CreatGroupIntroduceContract.Model> provideCreatGroupIntroduceModelProvider;

  private Provider<CreatGroupIntroduceContract.View> provideCreatGroupIntroduceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CreatGroupIntroducePresenter> creatGroupIntroducePresenterProvider;

  /**
   * Holds the presenter provider and writes the presenter into the activity on each inject call.
   */
  private MembersInjector<CreatGroupIntroduceActivity> creatGroupIntroduceActivityMembersInjector;

  private DaggerCreatGroupIntroduceComponent(Builder builder) {
    // Checked only when JVM assertions are on; build() is the only caller of this private
    // constructor and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before a later factory receives it, or that
   * factory would capture null and fail on its first get(). Building providers here asks nothing
   * of the AppComponent yet.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck keeps the first instance the factory returns; the noOp injector means no field
    // injection follows construction.
    this.creatGroupIntroduceModelProvider =
        DoubleCheck.provider(
            CreatGroupIntroduceModel_Factory.create(
                MembersInjectors.<CreatGroupIntroduceModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module turns the cached concrete model into the contract Model, and that result is
    // cached too, so every request through this component shares one model.
    this.provideCreatGroupIntroduceModelProvider =
        DoubleCheck.provider(
            CreatGroupIntroduceModule_ProvideCreatGroupIntroduceModelFactory.create(
                builder.creatGroupIntroduceModule, creatGroupIntroduceModelProvider));

    // Depends only on the module, not on any other provider; caching makes each presenter built
    // here see the same View.
    this.provideCreatGroupIntroduceViewProvider =
        DoubleCheck.provider(
            CreatGroupIntroduceModule_ProvideCreatGroupIntroduceViewFactory.create(
                builder.creatGroupIntroduceModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // All five inputs are assigned above; because the presenter is cached, injecting several
    // activities through one component hands each the same presenter instance.
    this.creatGroupIntroducePresenterProvider =
        DoubleCheck.provider(
            CreatGroupIntroducePresenter_Factory.create(
                MembersInjectors.<CreatGroupIntroducePresenter>noOp(),
                provideCreatGroupIntroduceModelProvider,
                provideCreatGroupIntroduceViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.creatGroupIntroduceActivityMembersInjector =
        CreatGroupIntroduceActivity_MembersInjector.create(creatGroupIntroducePresenterProvider);
  }

  @Override
  public void inject(CreatGroupIntroduceActivity activity) {
    creatGroupIntroduceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Mutable holder for the two required inputs; calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private CreatGroupIntroduceModule creatGroupIntroduceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input was set the exception names
     * CreatGroupIntroduceModule, and the AppComponent message appears only once the module is
     * present.
     */
    public CreatGroupIntroduceComponent build() {
      if (creatGroupIntroduceModule == null) {
        throw new IllegalStateException(
            CreatGroupIntroduceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreatGroupIntroduceComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException, so build() sees null only when this
     * setter was never called.
     */
    public Builder creatGroupIntroduceModule(CreatGroupIntroduceModule creatGroupIntroduceModule) {
      this.creatGroupIntroduceModule = Preconditions.checkNotNull(creatGroupIntroduceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter over the AppComponent; it calls repositoryManager() on every get() and keeps no copy
   * itself.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message instead of
      // reaching the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached adapter pattern for Gson, used here only by the model factory.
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
   * One adapter serves Application to both the model and the presenter factories.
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
   * Feeds only the presenter factory; each get() queries the AppComponent again.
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
   * Supplies AppManager to the presenter factory with the same null check as the other adapters.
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
