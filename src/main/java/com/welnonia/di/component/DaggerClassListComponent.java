/*
 * Provides the object graph for ClassListActivity. The Builder takes a ClassListModule and an
 * AppComponent, initialize hooks the providers together, and inject supplies the activity's
 * presenter. Repository manager, Gson, Application, RxErrorHandler and AppManager come from
 * AppComponent through bridge providers that ask it on every get. The concrete model, the module's
 * model and view, and the presenter are DoubleCheck-cached. Each is therefore built once, on first
 * demand, per component instance.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.ClassListModule;
import com.welnonia.di.module.ClassListModule_ProvideClassListModelFactory;
import com.welnonia.di.module.ClassListModule_ProvideClassListViewFactory;
import com.welnonia.mvp.contract.ClassListContract;
import com.welnonia.mvp.model.ClassListModel;
import com.welnonia.mvp.model.ClassListModel_Factory;
import com.welnonia.mvp.presenter.ClassListPresenter;
import com.welnonia.mvp.presenter.ClassListPresenter_Factory;
import com.welnonia.mvp.ui.activity.ClassListActivity;
import com.welnonia.mvp.ui.activity.ClassListActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClassListComponent implements ClassListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ClassListModel> classListModelProvider;

  private Provider<ClassListContract.Model> provideClassListModelProvider;

  private Provider<ClassListContract.View> provideClassListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ClassListPresenter> classListPresenterProvider;

  private MembersInjector<ClassListActivity> classListActivityMembersInjector;

  private DaggerClassListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures provider fields by their current value, so dependencies are assigned
   * first; a reversed order would give a factory null. Construction of the real objects is
   * deferred to the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model is built from the repository manager, Gson and Application. The no-op members
    // injector performs no injection after construction.
    this.classListModelProvider =
        DoubleCheck.provider(
            ClassListModel_Factory.create(
                MembersInjectors.<ClassListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The presenter receives this module-provided contract Model, which wraps the cached
    // ClassListModel. The module method runs at most once per component.
    this.provideClassListModelProvider =
        DoubleCheck.provider(
            ClassListModule_ProvideClassListModelFactory.create(
                builder.classListModule, classListModelProvider));

    // The view needs only the module and is cached, so the module's view method is called at most
    // once.
    this.provideClassListViewProvider =
        DoubleCheck.provider(
            ClassListModule_ProvideClassListViewFactory.create(builder.classListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Its first get creates any uncached model or view and asks AppComponent for the error
    // handler, Application and AppManager.
    this.classListPresenterProvider =
        DoubleCheck.provider(
            ClassListPresenter_Factory.create(
                MembersInjectors.<ClassListPresenter>noOp(),
                provideClassListModelProvider,
                provideClassListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // Keeps the provider, not a presenter, so the graph is only realised on the first inject.
    this.classListActivityMembersInjector =
        ClassListActivity_MembersInjector.create(classListPresenterProvider);
  }

  /**
   * Requires a component from build. The cached presenter provider means every inject through this
   * component supplies the same presenter.
   */
  @Override
  public void inject(ClassListActivity activity) {
    classListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ClassListModule classListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * ClassListModule is checked first. Example: appComponent(app).build() with no module throws
     * IllegalStateException naming ClassListModule.
     */
    public ClassListComponent build() {
      if (classListModule == null) {
        throw new IllegalStateException(ClassListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassListComponent(this);
    }

    /**
     * Null fails right away with NullPointerException; calling again replaces the stored module.
     */
    public Builder classListModule(ClassListModule classListModule) {
      this.classListModule = Preconditions.checkNotNull(classListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent on each get instead of holding the value, so AppComponent decides whether
   * the same repository manager is reused.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Converts a null from AppComponent into a NullPointerException with the message below.
     */
    @Override
    public IRepositoryManager get() {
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
   * Only the presenter consumes the error handler and the AppManager bridge that follows.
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
