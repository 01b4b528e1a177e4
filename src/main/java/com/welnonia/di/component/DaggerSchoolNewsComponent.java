/*
 * Constructs the dependencies behind SchoolNewsActivity. Builder takes a SchoolNewsModule and an
 * AppComponent. initialize() links five AppComponent accessors to a cached SchoolNewsModel, then
 * to the module's contract model and view, and then to a cached SchoolNewsPresenter, which the
 * activity injector draws from. For one component instance, the model, view and presenter are
 * built at most once, while each AppComponent value is requested anew whenever a factory asks.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.SchoolNewsModule;
import com.welnonia.di.module.SchoolNewsModule_ProvideSchoolNewsModelFactory;
import com.welnonia.di.module.SchoolNewsModule_ProvideSchoolNewsViewFactory;
import com.welnonia.mvp.contract.SchoolNewsContract;
import com.welnonia.mvp.model.SchoolNewsModel;
import com.welnonia.mvp.model.SchoolNewsModel_Factory;
import com.welnonia.mvp.presenter.SchoolNewsPresenter;
import com.welnonia.mvp.presenter.SchoolNewsPresenter_Factory;
import com.welnonia.mvp.ui.activity.SchoolNewsActivity;
import com.welnonia.mvp.ui.activity.SchoolNewsActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSchoolNewsComponent implements SchoolNewsComponent {
  /**
   * Bridge with no cache; AppComponent is called on every get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete news model built from the repository manager, Gson and Application.
   */
  private Provider<SchoolNewsModel> schoolNewsModelProvider;

  /**
   * Contract-typed model that SchoolNewsModule derives from schoolNewsModelProvider; the presenter
   * receives this one.
   */
  private Provider<SchoolNewsContract.Model> provideSchoolNewsModelProvider;

  private Provider<SchoolNewsContract.View> provideSchoolNewsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SchoolNewsPresenter> schoolNewsPresenterProvider;

  /**
   * Injector for the activity. It is built from the presenter provider and reads it when it runs.
   */
  private MembersInjector<SchoolNewsActivity> schoolNewsActivityMembersInjector;

  /**
   * The Builder reaching here has both inputs set, because build() throws first otherwise.
   */
  private DaggerSchoolNewsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers; set both the module and the AppComponent before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Because create() stores the provider references it is given, a provider must be assigned
   * before any later factory takes it. Reordering a dependency after its consumer would capture
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() creates the model and DoubleCheck returns that same object afterwards. noOp
    // performs no extra field injection.
    this.schoolNewsModelProvider =
        DoubleCheck.provider(
            SchoolNewsModel_Factory.create(
                MembersInjectors.<SchoolNewsModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Cached, so the module is asked for the contract model only once for each component.
    this.provideSchoolNewsModelProvider =
        DoubleCheck.provider(
            SchoolNewsModule_ProvideSchoolNewsModelFactory.create(
                builder.schoolNewsModule, schoolNewsModelProvider));

    // A cached view taken from the module alone.
    this.provideSchoolNewsViewProvider =
        DoubleCheck.provider(
            SchoolNewsModule_ProvideSchoolNewsViewFactory.create(builder.schoolNewsModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Presenter inputs, in order: contract model, view, error handler, Application, app manager.
    // Cached, so every activity injected through this component shares one presenter.
    this.schoolNewsPresenterProvider =
        DoubleCheck.provider(
            SchoolNewsPresenter_Factory.create(
                MembersInjectors.<SchoolNewsPresenter>noOp(),
                provideSchoolNewsModelProvider,
                provideSchoolNewsViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // Depends only on the presenter provider, so it is assigned last.
    this.schoolNewsActivityMembersInjector =
        SchoolNewsActivity_MembersInjector.create(schoolNewsPresenterProvider);
  }

  /**
   * Each call fills a target activity's injected fields from the cached presenter.
   */
  @Override
  public void inject(SchoolNewsActivity activity) {
    schoolNewsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both fields start as null; build() refuses to proceed until each has been set.
   */
  public static final class Builder {
    private SchoolNewsModule schoolNewsModule;

    private AppComponent appComponent;

    private Builder() {}

    public SchoolNewsComponent build() {
      // Checked before the AppComponent, which fixes which message appears when both are missing.
      if (schoolNewsModule == null) {
        throw new IllegalStateException(SchoolNewsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolNewsComponent(this);
    }

    /**
     * Throws NullPointerException on null; calling again replaces the stored module.
     */
    public Builder schoolNewsModule(SchoolNewsModule schoolNewsModule) {
      this.schoolNewsModule = Preconditions.checkNotNull(schoolNewsModule);
      return this;
    }

    /**
     * The AppComponent stored here is the one read by all five bridge providers.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager(); get() calls it each time with no local copy.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent raises NullPointerException with this message before it can reach
      // the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the model factory, so normally once for each component.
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
   * Feeds both the model and presenter factories; each request is a separate AppComponent call.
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
   * The presenter factory is its only consumer, and it reads it when the presenter is first built.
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
   * Delegates to AppComponent.appManager() and applies the same null check as the other bridges.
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
