/*
 * Wires CreatGroupNameActivity to a CreatGroupNamePresenter. The Builder must receive a
 * CreatGroupNameModule and an AppComponent before build(), which rejects either one missing; the
 * private constructor then calls initialize to link providers in dependency order. App-wide
 * services are read from the AppComponent on demand through small adapter providers, and the
 * model, the module's contract bindings and the presenter are each cached by DoubleCheck for the
 * life of this component. inject(activity) finally asks the members injector to fill the activity
 * from the presenter provider.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.CreatGroupNameModule;
import com.welnonia.di.module.CreatGroupNameModule_ProvideCreatGroupNameModelFactory;
import com.welnonia.di.module.CreatGroupNameModule_ProvideCreatGroupNameViewFactory;
import com.welnonia.mvp.contract.CreatGroupNameContract;
import com.welnonia.mvp.model.CreatGroupNameModel;
import com.welnonia.mvp.model.CreatGroupNameModel_Factory;
import com.welnonia.mvp.presenter.CreatGroupNamePresenter;
import com.welnonia.mvp.presenter.CreatGroupNamePresenter_Factory;
import com.welnonia.mvp.ui.activity.CreatGroupNameActivity;
import com.welnonia.mvp.ui.activity.CreatGroupNameActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreatGroupNameComponent implements CreatGroupNameComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Provider of the concrete CreatGroupNameModel, passed into the module rather than to the
   * presenter.
   */
  private Provider<CreatGroupNameModel> creatGroupNameModelProvider;

  /**
   * Module output typed as CreatGroupNameContract.Model; this is what the presenter factory
   * consumes.
   */
  private Provider<CreatGroupNameContract.Model> provideCreatGroupNameModelProvider;

  private Provider<CreatGroupNameContract.View> provideCreatGroupNameViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CreatGroupNamePresenter> creatGroupNamePresenterProvider;

  /**
   * Built last in initialize because it needs the finished presenter provider.
   */
  private MembersInjector<CreatGroupNameActivity> creatGroupNameActivityMembersInjector;

  private DaggerCreatGroupNameComponent(Builder builder) {
    // Active only under -ea; the sole call site, build(), always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field below is read by later statements, so moving an assignment after its first use
   * would hand a factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Cached concrete model; the first get() pulls the repository manager, Gson and Application
    // from the AppComponent, later calls reuse the instance.
    this.creatGroupNameModelProvider =
        DoubleCheck.provider(
            CreatGroupNameModel_Factory.create(
                MembersInjectors.<CreatGroupNameModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Module method maps the concrete model to the contract type; DoubleCheck keeps that mapping
    // to one result.
    this.provideCreatGroupNameModelProvider =
        DoubleCheck.provider(
            CreatGroupNameModule_ProvideCreatGroupNameModelFactory.create(
                builder.creatGroupNameModule, creatGroupNameModelProvider));

    // Takes only the module; one View instance per component because of the caching wrapper.
    this.provideCreatGroupNameViewProvider =
        DoubleCheck.provider(
            CreatGroupNameModule_ProvideCreatGroupNameViewFactory.create(
                builder.creatGroupNameModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Presenter gets the contract Model and View plus three AppComponent services, and DoubleCheck
    // ensures repeated injections share it.
    this.creatGroupNamePresenterProvider =
        DoubleCheck.provider(
            CreatGroupNamePresenter_Factory.create(
                MembersInjectors.<CreatGroupNamePresenter>noOp(),
                provideCreatGroupNameModelProvider,
                provideCreatGroupNameViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.creatGroupNameActivityMembersInjector =
        CreatGroupNameActivity_MembersInjector.create(creatGroupNamePresenterProvider);
  }

  /**
   * Each call writes the presenter into the given activity; the presenter is created on the first
   * call only.
   */
  @Override
  public void inject(CreatGroupNameActivity activity) {
    creatGroupNameActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects inputs through chained setters; only the last value passed to each setter is kept.
   */
  public static final class Builder {
    private CreatGroupNameModule creatGroupNameModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: with only the AppComponent set, the first check throws IllegalStateException naming
     * CreatGroupNameModule; with both set, a new component is returned each call.
     */
    public CreatGroupNameComponent build() {
      if (creatGroupNameModule == null) {
        throw new IllegalStateException(
            CreatGroupNameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreatGroupNameComponent(this);
    }

    /**
     * Preconditions.checkNotNull makes a null module fail at once, before build() runs.
     */
    public Builder creatGroupNameModule(CreatGroupNameModule creatGroupNameModule) {
      this.creatGroupNameModule = Preconditions.checkNotNull(creatGroupNameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to appComponent.repositoryManager(), so any caching belongs to the
   * AppComponent, not this adapter.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null result into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, read here only by the model factory.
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
   * Application adapter; both the model and presenter factories hold this same instance.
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
   * RxErrorHandler adapter, used only by the presenter factory.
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
   * AppManager adapter, also used only by the presenter factory, with the same null check.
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
