/*
 * Supplies SchoolCircleFragment with its presenter. Builder gathers a SchoolCircleModule and an
 * AppComponent; initialize() then wraps five AppComponent accessors as providers and composes the
 * model, the contract model and view, and the presenter from them. inject() lets the fragment's
 * members injector pull the presenter. A single component instance keeps one model, one view and
 * one presenter, while the app-wide values are requested afresh each time a factory needs them.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.SchoolCircleModule;
import com.welnonia.di.module.SchoolCircleModule_ProvideSchoolCircleModelFactory;
import com.welnonia.di.module.SchoolCircleModule_ProvideSchoolCircleViewFactory;
import com.welnonia.mvp.contract.SchoolCircleContract;
import com.welnonia.mvp.model.SchoolCircleModel;
import com.welnonia.mvp.model.SchoolCircleModel_Factory;
import com.welnonia.mvp.presenter.SchoolCirclePresenter;
import com.welnonia.mvp.presenter.SchoolCirclePresenter_Factory;
import com.welnonia.mvp.ui.fragment.SchoolCircleFragment;
import com.welnonia.mvp.ui.fragment.SchoolCircleFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSchoolCircleComponent implements SchoolCircleComponent {
  /**
   * One of five AppComponent bridges; none of them caches its result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model; the model factory below receives it through the module, so only the contract
   * model sees it directly.
   */
  private Provider<SchoolCircleModel> schoolCircleModelProvider;

  /**
   * What the presenter gets as its model. SchoolCircleModule produces it from
   * schoolCircleModelProvider.
   */
  private Provider<SchoolCircleContract.Model> provideSchoolCircleModelProvider;

  /**
   * View supplied by the module; it is cached, so the presenter and any later request share one
   * view.
   */
  private Provider<SchoolCircleContract.View> provideSchoolCircleViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SchoolCirclePresenter> schoolCirclePresenterProvider;

  /**
   * Injector targeting a fragment rather than an activity; it depends only on the presenter
   * provider.
   */
  private MembersInjector<SchoolCircleFragment> schoolCircleFragmentMembersInjector;

  /**
   * The Builder passed here has both fields set, because build() checks them before calling.
   */
  private DaggerSchoolCircleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The sequence is required: the model provider must exist before the contract model wraps it,
   * and every provider must exist before the presenter factory captures it. Swapping two dependent
   * assignments passes null into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Wrapped in DoubleCheck, so the first request creates the model and later requests through
    // this component get the same instance. noOp skips any post-construction field injection.
    this.schoolCircleModelProvider =
        DoubleCheck.provider(
            SchoolCircleModel_Factory.create(
                MembersInjectors.<SchoolCircleModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Cached too, so the module's factory runs at most once for this component.
    this.provideSchoolCircleModelProvider =
        DoubleCheck.provider(
            SchoolCircleModule_ProvideSchoolCircleModelFactory.create(
                builder.schoolCircleModule, schoolCircleModelProvider));

    this.provideSchoolCircleViewProvider =
        DoubleCheck.provider(
            SchoolCircleModule_ProvideSchoolCircleViewFactory.create(builder.schoolCircleModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Argument order is contract model, view, error handler, Application, app manager. Caching
    // gives every fragment injected by this component the same presenter.
    this.schoolCirclePresenterProvider =
        DoubleCheck.provider(
            SchoolCirclePresenter_Factory.create(
                MembersInjectors.<SchoolCirclePresenter>noOp(),
                provideSchoolCircleModelProvider,
                provideSchoolCircleViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // Created after the presenter provider because it captures that provider.
    this.schoolCircleFragmentMembersInjector =
        SchoolCircleFragment_MembersInjector.create(schoolCirclePresenterProvider);
  }

  /**
   * Fills the fragment's injected fields; calling it for two fragments on one component hands both
   * one presenter.
   */
  @Override
  public void inject(SchoolCircleFragment fragment) {
    schoolCircleFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The two setters may be called in either order; build() enforces that both were called.
   */
  public static final class Builder {
    private SchoolCircleModule schoolCircleModule;

    private AppComponent appComponent;

    private Builder() {}

    public SchoolCircleComponent build() {
      // Checked before appComponent, so with both missing the exception names SchoolCircleModule.
      if (schoolCircleModule == null) {
        throw new IllegalStateException(
            SchoolCircleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolCircleComponent(this);
    }

    /**
     * Fails at once with NullPointerException on null, rather than later in build().
     */
    public Builder schoolCircleModule(SchoolCircleModule schoolCircleModule) {
      this.schoolCircleModule = Preconditions.checkNotNull(schoolCircleModule);
      return this;
    }

    /**
     * Stores the AppComponent that all five bridge providers will read from.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates get() to AppComponent.repositoryManager() every time, with no local cache.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException with this message, so null never reaches the
      // model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is read only by the model factory, and only when the model is first created.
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
   * Serves both the model factory and the presenter factory; each use is a separate AppComponent
   * call.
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
   * Read once when the presenter is built, since the presenter's provider caches its result.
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
   * Same pattern as the other bridges: a direct call to AppComponent with a null check.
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
