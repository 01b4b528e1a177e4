/*
 * Assembles QcodeDetailPresenter and its dependencies, then injects the presenter into
 * QcodeDetailActivity. The Builder must receive a QcodeDetailModule and an AppComponent before
 * build(). initialize turns AppComponent methods into Providers through nested adapter classes and
 * passes them to the model factory. The module then exposes that model as the contract Model and
 * provides the contract View, and the presenter factory combines them with the error handler,
 * application and app manager. Construction is lazy: nothing is created until inject() first pulls
 * the presenter.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.QcodeDetailModule;
import com.welnonia.di.module.QcodeDetailModule_ProvideQcodeDetailModelFactory;
import com.welnonia.di.module.QcodeDetailModule_ProvideQcodeDetailViewFactory;
import com.welnonia.mvp.contract.QcodeDetailContract;
import com.welnonia.mvp.model.QcodeDetailModel;
import com.welnonia.mvp.model.QcodeDetailModel_Factory;
import com.welnonia.mvp.presenter.QcodeDetailPresenter;
import com.welnonia.mvp.presenter.QcodeDetailPresenter_Factory;
import com.welnonia.mvp.ui.activity.QcodeDetailActivity;
import com.welnonia.mvp.ui.activity.QcodeDetailActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQcodeDetailComponent implements QcodeDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Scoped with DoubleCheck, so one QcodeDetailModel serves every consumer within this component.
   */
  private Provider<QcodeDetailModel> qcodeDetailModelProvider;

  private Provider<QcodeDetailContract.Model> provideQcodeDetailModelProvider;

  private Provider<QcodeDetailContract.View> provideQcodeDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<QcodeDetailPresenter> qcodeDetailPresenterProvider;

  private MembersInjector<QcodeDetailActivity> qcodeDetailActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which guarantees both inputs are non-null; the assert
   * is checked only with JVM assertions enabled.
   */
  private DaggerQcodeDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any factory that takes it, because create() stores the
   * reference it is given; moving a step later would leave a null inside an earlier factory until
   * get() fails. No instance is created during this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // On the first get() the model is constructed from the repository manager, Gson and
    // application; later get() calls reuse it, and noOp skips any field injection.
    this.qcodeDetailModelProvider =
        DoubleCheck.provider(
            QcodeDetailModel_Factory.create(
                MembersInjectors.<QcodeDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Passes the builder's module and the scoped model provider to the module's method; the result
    // is cached per component.
    this.provideQcodeDetailModelProvider =
        DoubleCheck.provider(
            QcodeDetailModule_ProvideQcodeDetailModelFactory.create(
                builder.qcodeDetailModule, qcodeDetailModelProvider));

    // Needs nothing but the module, and DoubleCheck keeps the first View returned.
    this.provideQcodeDetailViewProvider =
        DoubleCheck.provider(
            QcodeDetailModule_ProvideQcodeDetailViewFactory.create(builder.qcodeDetailModule));

    // Plain adapter with no caching; each request calls AppComponent.rxErrorHandler() again.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // One presenter per component: repeated inject() calls on the same component reuse it, while a
    // new component creates a separate one.
    this.qcodeDetailPresenterProvider =
        DoubleCheck.provider(
            QcodeDetailPresenter_Factory.create(
                MembersInjectors.<QcodeDetailPresenter>noOp(),
                provideQcodeDetailModelProvider,
                provideQcodeDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.qcodeDetailActivityMembersInjector =
        QcodeDetailActivity_MembersInjector.create(qcodeDetailPresenterProvider);
  }

  /**
   * The members injector reads qcodeDetailPresenterProvider and assigns the result to the
   * activity; this first read is what sets off construction of the whole chain.
   */
  @Override
  public void inject(QcodeDetailActivity activity) {
    qcodeDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters throw NullPointerException on null and return this for chaining; a second call to a
   * setter overwrites the first value.
   */
  public static final class Builder {
    private QcodeDetailModule qcodeDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with both missing the IllegalStateException
     * names QcodeDetailModule.
     */
    public QcodeDetailComponent build() {
      if (qcodeDetailModule == null) {
        throw new IllegalStateException(
            QcodeDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQcodeDetailComponent(this);
    }

    public Builder qcodeDetailModule(QcodeDetailModule qcodeDetailModule) {
      this.qcodeDetailModule = Preconditions.checkNotNull(qcodeDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to AppComponent.repositoryManager(), turning a null result into a
   * NullPointerException carrying the message shown.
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
   * Forwards to gson() on every call, so this class adds no sharing of its own.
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
   * The application value is consumed by both the model factory and the presenter factory.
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
   * Consumed only by the presenter factory.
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
   * Consumed only by the presenter factory, like the error-handler adapter.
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
