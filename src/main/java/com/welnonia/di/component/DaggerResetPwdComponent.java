/*
 * Wires ResetPwdActivity to a ResetPwdPresenter. Builder collects a ResetPwdModule and an
 * AppComponent, and initialize() links providers in dependency order: app-wide values, then
 * ResetPwdModel, then the module's contract model and view, then the presenter, and last the
 * activity injector. Everything from the model up to the presenter is created once for each
 * component instance; the AppComponent bridges have no cache and call through every time.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.ResetPwdModule;
import com.welnonia.di.module.ResetPwdModule_ProvideResetPwdModelFactory;
import com.welnonia.di.module.ResetPwdModule_ProvideResetPwdViewFactory;
import com.welnonia.mvp.contract.ResetPwdContract;
import com.welnonia.mvp.model.ResetPwdModel;
import com.welnonia.mvp.model.ResetPwdModel_Factory;
import com.welnonia.mvp.presenter.ResetPwdPresenter;
import com.welnonia.mvp.presenter.ResetPwdPresenter_Factory;
import com.welnonia.mvp.ui.activity.ResetPwdActivity;
import com.welnonia.mvp.ui.activity.ResetPwdActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerResetPwdComponent implements ResetPwdComponent {
  /**
   * Feeds only the model factory; the model is cached, so this is normally read once for each
   * component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model produced by ResetPwdModel_Factory from the repository manager, Gson and
   * Application.
   */
  private Provider<ResetPwdModel> resetPwdModelProvider;

  /**
   * Contract-typed model that ResetPwdModule builds from resetPwdModelProvider; this is the one
   * the presenter receives.
   */
  private Provider<ResetPwdContract.Model> provideResetPwdModelProvider;

  private Provider<ResetPwdContract.View> provideResetPwdViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ResetPwdPresenter> resetPwdPresenterProvider;

  /**
   * Injector for the activity; it asks resetPwdPresenterProvider for a value when it runs.
   */
  private MembersInjector<ResetPwdActivity> resetPwdActivityMembersInjector;

  /**
   * Reached only through build(), which has already rejected a missing module or AppComponent.
   */
  private DaggerResetPwdComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts an empty Builder; both setters must be called before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned top to bottom because each factory receives the provider objects that
   * exist at that moment. A provider passed before it is assigned would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Caching means the first get() builds the model and later calls return that instance. With
    // noOp, nothing is injected into its fields after construction.
    this.resetPwdModelProvider =
        DoubleCheck.provider(
            ResetPwdModel_Factory.create(
                MembersInjectors.<ResetPwdModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideResetPwdModelProvider =
        DoubleCheck.provider(
            ResetPwdModule_ProvideResetPwdModelFactory.create(
                builder.resetPwdModule, resetPwdModelProvider));

    // Cached like the model; it depends only on the module passed to the Builder.
    this.provideResetPwdViewProvider =
        DoubleCheck.provider(
            ResetPwdModule_ProvideResetPwdViewFactory.create(builder.resetPwdModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Receives the contract model and view from this component, and the error handler, Application
    // and app manager from AppComponent. Because the result is cached, one component yields
    // exactly one presenter.
    this.resetPwdPresenterProvider =
        DoubleCheck.provider(
            ResetPwdPresenter_Factory.create(
                MembersInjectors.<ResetPwdPresenter>noOp(),
                provideResetPwdModelProvider,
                provideResetPwdViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // Assigned last because it needs the finished presenter provider.
    this.resetPwdActivityMembersInjector =
        ResetPwdActivity_MembersInjector.create(resetPwdPresenterProvider);
  }

  /**
   * Each call injects into the given activity; repeated calls on one component reuse the cached
   * presenter.
   */
  @Override
  public void inject(ResetPwdActivity activity) {
    resetPwdActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Mutable holder for the two inputs. It is read by initialize() only through the private
   * constructor.
   */
  public static final class Builder {
    private ResetPwdModule resetPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public ResetPwdComponent build() {
      // The module is checked before the AppComponent, so the first missing input in that order is
      // the one reported.
      if (resetPwdModule == null) {
        throw new IllegalStateException(ResetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetPwdComponent(this);
    }

    /**
     * Throws NullPointerException on null; a second call overwrites the first module.
     */
    public Builder resetPwdModule(ResetPwdModule resetPwdModule) {
      this.resetPwdModule = Preconditions.checkNotNull(resetPwdModule);
      return this;
    }

    /**
     * Same null rule as the module setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider. The call is made lazily, on each get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null result into a NullPointerException with a fixed message, so the model never
      // receives null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Shared by the model and presenter factories. Each get() is a fresh call to AppComponent.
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
   * Consulted when the presenter is first created; the presenter's cache makes later reads rare.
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
   * Fetches the app manager on demand; nothing is stored beyond the AppComponent reference.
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
