/*
 * Builds the object graph that gives an ActivityDetailActivity its presenter. A Builder collects
 * an ActivityDetailModule and an AppComponent, and initialize turns them into a chain of
 * providers. App-wide objects such as the repository manager, Gson, Application, error handler and
 * app manager reach that chain through small bridge providers that ask AppComponent on every get.
 * The model, view and presenter providers are wrapped in DoubleCheck, so each is built once per
 * component instance and reused. Nothing is constructed until inject first asks for the presenter.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.ActivityDetailModule;
import com.welnonia.di.module.ActivityDetailModule_ProvideActivityDetailModelFactory;
import com.welnonia.di.module.ActivityDetailModule_ProvideActivityDetailViewFactory;
import com.welnonia.mvp.contract.ActivityDetailContract;
import com.welnonia.mvp.model.ActivityDetailModel;
import com.welnonia.mvp.model.ActivityDetailModel_Factory;
import com.welnonia.mvp.presenter.ActivityDetailPresenter;
import com.welnonia.mvp.presenter.ActivityDetailPresenter_Factory;
import com.welnonia.mvp.ui.activity.ActivityDetailActivity;
import com.welnonia.mvp.ui.activity.ActivityDetailActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerActivityDetailComponent implements ActivityDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model built from the repository manager, Gson and Application providers; the module's
   * provide method below exposes it under the contract's Model type.
   */
  private Provider<ActivityDetailModel> activityDetailModelProvider;

  /**
   * Contract-typed model that the presenter receives; cached, so the presenter keeps one model for
   * the life of this component.
   */
  private Provider<ActivityDetailContract.Model> provideActivityDetailModelProvider;

  private Provider<ActivityDetailContract.View> provideActivityDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ActivityDetailPresenter> activityDetailPresenterProvider;

  /**
   * Sets the presenter on the activity; it captures activityDetailPresenterProvider, which is why
   * it is assigned last in initialize.
   */
  private MembersInjector<ActivityDetailActivity> activityDetailActivityMembersInjector;

  /**
   * Reached only through Builder.build, which has already rejected missing inputs; the assert
   * itself only runs when JVM assertions are enabled.
   */
  private DaggerActivityDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each provider field once, in dependency order. Factories capture provider objects, not
   * values, so reading a field before it is assigned would hand them null. For example, the
   * presenter factory needs the model, view, error handler, application and app manager providers,
   * and all five are set above it. No model, view or presenter is created here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get builds the model and DoubleCheck caches it; noOp means no member injection
    // runs on it after construction.
    this.activityDetailModelProvider =
        DoubleCheck.provider(
            ActivityDetailModel_Factory.create(
                MembersInjectors.<ActivityDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideActivityDetailModelProvider =
        DoubleCheck.provider(
            ActivityDetailModule_ProvideActivityDetailModelFactory.create(
                builder.activityDetailModule, activityDetailModelProvider));

    // The view depends only on the module's provide method, with no other providers; its first
    // result is cached.
    this.provideActivityDetailViewProvider =
        DoubleCheck.provider(
            ActivityDetailModule_ProvideActivityDetailViewFactory.create(
                builder.activityDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter is cached, so calling inject twice on one component yields the same presenter
    // both times, while a freshly built component yields a new one.
    this.activityDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityDetailPresenter_Factory.create(
                MembersInjectors.<ActivityDetailPresenter>noOp(),
                provideActivityDetailModelProvider,
                provideActivityDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.activityDetailActivityMembersInjector =
        ActivityDetailActivity_MembersInjector.create(activityDetailPresenterProvider);
  }

  /**
   * The members injector pulls the presenter from its cached provider; on the first call this in
   * turn builds the model and the view.
   */
  @Override
  public void inject(ActivityDetailActivity activity) {
    activityDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs; each setter rejects null at once and returns this for chaining,
   * and setting a value twice keeps the later one.
   */
  public static final class Builder {
    private ActivityDetailModule activityDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so a builder given only an AppComponent fails
     * with an IllegalStateException naming ActivityDetailModule.
     */
    public ActivityDetailComponent build() {
      if (activityDetailModule == null) {
        throw new IllegalStateException(
            ActivityDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityDetailComponent(this);
    }

    public Builder activityDetailModule(ActivityDetailModule activityDetailModule) {
      this.activityDetailModule = Preconditions.checkNotNull(activityDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridge to AppComponent that does no caching: each get calls repositoryManager() again and
   * throws NullPointerException with the shown message if it returns null.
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
   * Like the repository bridge, it forwards each get to appComponent.gson() and rejects a null
   * result.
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
   * Forwards each get to appComponent.application() and rejects a null result; both the model and
   * the presenter read it.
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
   * Forwards each get to appComponent.rxErrorHandler() and rejects a null result; only the
   * presenter uses it.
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
   * Forwards each get to appComponent.appManager() and rejects a null result; only the presenter
   * uses it.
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
