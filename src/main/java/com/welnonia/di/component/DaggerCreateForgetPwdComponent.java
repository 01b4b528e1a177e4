/*
 * Assembles the graph that gives ForgetPassWordActivity a ForgetPassWordPresenter. The Builder
 * takes a ForgetPassWordModule and an AppComponent, build() refuses to proceed if either is unset,
 * and the constructor's initialize call links providers in the order their consumers need them.
 * AppComponent services reach the factories through uncached adapters, whereas the
 * ForgetPassWordModel, the module's provideCreateYear bindings and the presenter are held by
 * DoubleCheck so each exists at most once per component. inject(activity) hands the activity to
 * the members injector, which fills it from the presenter provider.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.ForgetPassWordModule;
import com.welnonia.di.module.ForgetPassWordModule_ProvideCreateYearModelFactory;
import com.welnonia.di.module.ForgetPassWordModule_ProvideCreateYearViewFactory;
import com.welnonia.mvp.contract.ForgetPassWordContract;
import com.welnonia.mvp.model.RespBean.ForgetPassWordModel;
import com.welnonia.mvp.model.RespBean.ForgetPassWordModel_Factory;
import com.welnonia.mvp.presenter.ForgetPassWordPresenter;
import com.welnonia.mvp.presenter.ForgetPassWordPresenter_Factory;
import com.welnonia.mvp.ui.activity.ForgetPassWordActivity;
import com.welnonia.mvp.ui.activity.ForgetPassWordActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreateForgetPwdComponent implements CreateForgetPwdComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete ForgetPassWordModel provider, used as input to the module's provideCreateYear model
   * method.
   */
  private Provider<ForgetPassWordModel> forgetPassWordModelProvider;

  /**
   * Contract Model for the presenter, produced by the module from forgetPassWordModelProvider.
   */
  private Provider<ForgetPassWordContract.Model> provideCreateYearModelProvider;

  private Provider<ForgetPassWordContract.View> provideCreateYearViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ForgetPassWordPresenter> forgetPassWordPresenterProvider;

  /**
   * Last piece built in initialize, as it wraps the finished presenter provider.
   */
  private MembersInjector<ForgetPassWordActivity> forgetPassWordActivityMembersInjector;

  private DaggerCreateForgetPwdComponent(Builder builder) {
    // Runs only with assertions enabled; build() is the lone caller and passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each later factory captures providers assigned above it, so reordering these statements could
   * leave a factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() builds one model from the repository manager, Gson and Application; later
    // calls return that same object.
    this.forgetPassWordModelProvider =
        DoubleCheck.provider(
            ForgetPassWordModel_Factory.create(
                MembersInjectors.<ForgetPassWordModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Cached contract Model, so the presenter and any other consumer in this component share one
    // model.
    this.provideCreateYearModelProvider =
        DoubleCheck.provider(
            ForgetPassWordModule_ProvideCreateYearModelFactory.create(
                builder.forgetPassWordModule, forgetPassWordModelProvider));

    // Built from the module only; DoubleCheck keeps a single View for the component.
    this.provideCreateYearViewProvider =
        DoubleCheck.provider(
            ForgetPassWordModule_ProvideCreateYearViewFactory.create(builder.forgetPassWordModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Presenter combines the contract Model and View with three AppComponent services and is
    // cached, so repeated inject calls reuse it.
    this.forgetPassWordPresenterProvider =
        DoubleCheck.provider(
            ForgetPassWordPresenter_Factory.create(
                MembersInjectors.<ForgetPassWordPresenter>noOp(),
                provideCreateYearModelProvider,
                provideCreateYearViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.forgetPassWordActivityMembersInjector =
        ForgetPassWordActivity_MembersInjector.create(forgetPassWordPresenterProvider);
  }

  /**
   * Injects the cached presenter into the supplied activity; it is created on the first call.
   */
  @Override
  public void inject(ForgetPassWordActivity activity) {
    forgetPassWordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds both required inputs; a repeated setter call overwrites the earlier value.
   */
  public static final class Builder {
    private ForgetPassWordModule forgetPassWordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With neither input set, the exception names ForgetPassWordModule, because that check runs
     * before the AppComponent one.
     */
    public CreateForgetPwdComponent build() {
      if (forgetPassWordModule == null) {
        throw new IllegalStateException(
            ForgetPassWordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateForgetPwdComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on a null module right away.
     */
    public Builder forgetPassWordModule(ForgetPassWordModule forgetPassWordModule) {
      this.forgetPassWordModule = Preconditions.checkNotNull(forgetPassWordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that calls appComponent.repositoryManager() on every get() without keeping the result.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, used only by the model factory.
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
   * Application adapter passed to both the model and presenter factories.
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
   * RxErrorHandler adapter consumed only by the presenter factory.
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
   * AppManager adapter for the presenter factory, guarded against null like the others.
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
