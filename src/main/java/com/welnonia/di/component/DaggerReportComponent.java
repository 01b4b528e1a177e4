/*
 * Builds the object graph for ReportActivity. The caller supplies a ReportModule and an
 * AppComponent through Builder, and initialize() chains providers from the app-wide values through
 * ReportModel, the module's contract model and view, and finally ReportPresenter. inject() passes
 * that chain to the activity's members injector. The model, view and presenter are cached for each
 * component instance, while the AppComponent values are fetched again on every request.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.ReportModule;
import com.welnonia.di.module.ReportModule_ProvideReportModelFactory;
import com.welnonia.di.module.ReportModule_ProvideReportViewFactory;
import com.welnonia.mvp.contract.ReportContract;
import com.welnonia.mvp.model.ReportModel;
import com.welnonia.mvp.model.ReportModel_Factory;
import com.welnonia.mvp.presenter.ReportPresenter;
import com.welnonia.mvp.presenter.ReportPresenter_Factory;
import com.welnonia.mvp.ui.activity.ReportActivity;
import com.welnonia.mvp.ui.activity.ReportActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReportComponent implements ReportComponent {
  /**
   * Bridges to AppComponent without a cache, so each get() asks AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the concrete model made by ReportModel_Factory. The contract-typed provider below is
   * built from it.
   */
  private Provider<ReportModel> reportModelProvider;

  /**
   * Supplies what the presenter receives as its model; ReportModule produces it from
   * reportModelProvider.
   */
  private Provider<ReportContract.Model> provideReportModelProvider;

  private Provider<ReportContract.View> provideReportViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ReportPresenter> reportPresenterProvider;

  /**
   * Needs only the presenter provider, so it is assigned after every other field.
   */
  private MembersInjector<ReportActivity> reportActivityMembersInjector;

  /**
   * Private, so only Builder.build() reaches it, and only after both inputs have been checked. The
   * assert runs only when JVM assertions are enabled.
   */
  private DaggerReportComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call captures a field's current value, so a provider must be
   * assigned before a later line passes it on. Moving the presenter above the model would hand it
   * a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck keeps the first ReportModel it makes and returns that instance on every later
    // get() through this component. noOp means no field injection runs on the model after it is
    // constructed.
    this.reportModelProvider =
        DoubleCheck.provider(
            ReportModel_Factory.create(
                MembersInjectors.<ReportModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Also cached, so the contract model and the concrete model stay one object for this
    // component.
    this.provideReportModelProvider =
        DoubleCheck.provider(
            ReportModule_ProvideReportModelFactory.create(
                builder.reportModule, reportModelProvider));

    // The view comes from the module alone; no app-wide value feeds it.
    this.provideReportViewProvider =
        DoubleCheck.provider(ReportModule_ProvideReportViewFactory.create(builder.reportModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments go in this order: contract model, view, error handler, Application, app manager.
    // The presenter is cached, so two inject() calls on one component give both activities the
    // same presenter.
    this.reportPresenterProvider =
        DoubleCheck.provider(
            ReportPresenter_Factory.create(
                MembersInjectors.<ReportPresenter>noOp(),
                provideReportModelProvider,
                provideReportViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.reportActivityMembersInjector =
        ReportActivity_MembersInjector.create(reportPresenterProvider);
  }

  /**
   * Fills the activity's injected fields from the cached presenter provider; the component can be
   * reused for further calls.
   */
  @Override
  public void inject(ReportActivity activity) {
    reportActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters can be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private ReportModule reportModule;

    private AppComponent appComponent;

    private Builder() {}

    public ReportComponent build() {
      // The module is checked first, so when neither input is set the message names ReportModule.
      if (reportModule == null) {
        throw new IllegalStateException(ReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException, before build() is reached.
     */
    public Builder reportModule(ReportModule reportModule) {
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider and keeps no copy, so the value is fetched each
   * time the graph asks for it.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message instead of
      // reaching the model.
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
   * Used twice, once by the model factory and once by the presenter factory; each use calls
   * AppComponent separately.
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
   * Read only when the presenter is first created, because the presenter's provider caches its
   * result.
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
