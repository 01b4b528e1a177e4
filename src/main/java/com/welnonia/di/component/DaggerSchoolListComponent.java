/*
 * Prepares SchoolListActivity for use by building its presenter graph. A SchoolListModule and an
 * AppComponent enter through Builder. initialize() turns the AppComponent accessors into
 * providers, caches a SchoolListModel, the module's contract model and view, and a
 * SchoolListPresenter built from them, and then creates the activity injector. inject() is the
 * only entry point after build(). Each call reuses the presenter cached inside the component.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.SchoolListModule;
import com.welnonia.di.module.SchoolListModule_ProvideSchoolListModelFactory;
import com.welnonia.di.module.SchoolListModule_ProvideSchoolListViewFactory;
import com.welnonia.mvp.contract.SchoolListContract;
import com.welnonia.mvp.model.SchoolListModel;
import com.welnonia.mvp.model.SchoolListModel_Factory;
import com.welnonia.mvp.presenter.SchoolListPresenter;
import com.welnonia.mvp.presenter.SchoolListPresenter_Factory;
import com.welnonia.mvp.ui.activity.SchoolListActivity;
import com.welnonia.mvp.ui.activity.SchoolListActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSchoolListComponent implements SchoolListComponent {
  /**
   * Uncached bridge; each get() calls AppComponent.repositoryManager() again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete list model. The contract-typed provider below derives from it through the module.
   */
  private Provider<SchoolListModel> schoolListModelProvider;

  /**
   * Model as the presenter sees it, produced by SchoolListModule from schoolListModelProvider.
   */
  private Provider<SchoolListContract.Model> provideSchoolListModelProvider;

  private Provider<SchoolListContract.View> provideSchoolListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; repeated inject() calls on one component all receive this instance.
   */
  private Provider<SchoolListPresenter> schoolListPresenterProvider;

  private MembersInjector<SchoolListActivity> schoolListActivityMembersInjector;

  /**
   * Only build() calls this, and only once both required fields hold values.
   */
  private DaggerSchoolListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; nothing is validated until build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory gets the provider objects held at the moment it is created, so providers are
   * assigned before their consumers. The members injector comes last because everything feeds the
   * presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck memoises the model: the first get() constructs it and later ones return it. noOp
    // leaves its fields untouched after construction.
    this.schoolListModelProvider =
        DoubleCheck.provider(
            SchoolListModel_Factory.create(
                MembersInjectors.<SchoolListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Cached so that the module's provide method runs at most once for each component.
    this.provideSchoolListModelProvider =
        DoubleCheck.provider(
            SchoolListModule_ProvideSchoolListModelFactory.create(
                builder.schoolListModule, schoolListModelProvider));

    // The view depends only on the module and is cached like the model.
    this.provideSchoolListViewProvider =
        DoubleCheck.provider(
            SchoolListModule_ProvideSchoolListViewFactory.create(builder.schoolListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Constructed from the contract model, view, error handler, Application and app manager, in
    // that order. Memoised, so each component holds at most one presenter.
    this.schoolListPresenterProvider =
        DoubleCheck.provider(
            SchoolListPresenter_Factory.create(
                MembersInjectors.<SchoolListPresenter>noOp(),
                provideSchoolListModelProvider,
                provideSchoolListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.schoolListActivityMembersInjector =
        SchoolListActivity_MembersInjector.create(schoolListPresenterProvider);
  }

  /**
   * Injects the cached presenter into the activity's fields; the component can serve several
   * activities.
   */
  @Override
  public void inject(SchoolListActivity activity) {
    schoolListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the module and AppComponent until build(). Setting either one again replaces the old
   * value.
   */
  public static final class Builder {
    private SchoolListModule schoolListModule;

    private AppComponent appComponent;

    private Builder() {}

    public SchoolListComponent build() {
      // The module is validated first; an unset module is reported even when the AppComponent is
      // also missing.
      if (schoolListModule == null) {
        throw new IllegalStateException(SchoolListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolListComponent(this);
    }

    /**
     * A null module throws NullPointerException right here.
     */
    public Builder schoolListModule(SchoolListModule schoolListModule) {
      this.schoolListModule = Preconditions.checkNotNull(schoolListModule);
      return this;
    }

    /**
     * A null AppComponent throws NullPointerException right here.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter from AppComponent to Provider; each get() delegates with no stored value.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Guards against null from AppComponent by throwing NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the model factory uses Gson, so this runs when the model is first built.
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
   * Read by both the model and presenter factories, with a separate AppComponent call each time.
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
   * Used once by the presenter factory; the cached presenter means it is rarely read again.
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
   * Passes the app manager through with a null check and nothing stored.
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
