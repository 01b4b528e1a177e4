/*
 * Supplies a ZanListActivity with its ZanListPresenter, drawing shared services from an
 * AppComponent and the screen's model and view from a ZanListModule. Both inputs go through the
 * Builder, and build() checks them before initialize runs. initialize links the providers in
 * order: AppComponent adapters feed the ZanListModel factory, the module derives the contract
 * model from it and provides the view, and the presenter factory uses those plus the error
 * handler, application and app manager. inject passes the activity to a members injector wrapping
 * the presenter provider. Each DoubleCheck-wrapped provider keeps a single instance per component.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.ZanListModule;
import com.welnonia.di.module.ZanListModule_ProvideZanListModelFactory;
import com.welnonia.di.module.ZanListModule_ProvideZanListViewFactory;
import com.welnonia.mvp.contract.ZanListContract;
import com.welnonia.mvp.model.ZanListModel;
import com.welnonia.mvp.model.ZanListModel_Factory;
import com.welnonia.mvp.presenter.ZanListPresenter;
import com.welnonia.mvp.presenter.ZanListPresenter_Factory;
import com.welnonia.mvp.ui.activity.ZanListActivity;
import com.welnonia.mvp.ui.activity.ZanListActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerZanListComponent implements ZanListComponent {
  /**
   * The five adapter providers forward every get() to AppComponent without caching; only the
   * DoubleCheck-wrapped providers keep what they create.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ZanListModel> zanListModelProvider;

  private Provider<ZanListContract.Model> provideZanListModelProvider;

  private Provider<ZanListContract.View> provideZanListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ZanListPresenter> zanListPresenterProvider;

  private MembersInjector<ZanListActivity> zanListActivityMembersInjector;

  private DaggerZanListComponent(Builder builder) {
    // This check has effect only with assertions enabled; build() is the sole caller of this
    // private constructor and always passes the builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each line passes fields set above it; an
   * assignment moved below a line that reads it would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector means ZanListModel is built only from the repository manager,
    // Gson and application providers.
    this.zanListModelProvider =
        DoubleCheck.provider(
            ZanListModel_Factory.create(
                MembersInjectors.<ZanListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's factory receives the cached ZanListModel provider and returns the
    // contract-level model the presenter uses.
    this.provideZanListModelProvider =
        DoubleCheck.provider(
            ZanListModule_ProvideZanListModelFactory.create(
                builder.zanListModule, zanListModelProvider));

    // Only the module is involved in producing the view; DoubleCheck keeps the first result for
    // every later injection from this component.
    this.provideZanListViewProvider =
        DoubleCheck.provider(ZanListModule_ProvideZanListViewFactory.create(builder.zanListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Two activities injected through one component share this presenter, and through it one
    // contract model and one view; another build() creates a separate set.
    this.zanListPresenterProvider =
        DoubleCheck.provider(
            ZanListPresenter_Factory.create(
                MembersInjectors.<ZanListPresenter>noOp(),
                provideZanListModelProvider,
                provideZanListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.zanListActivityMembersInjector =
        ZanListActivity_MembersInjector.create(zanListPresenterProvider);
  }

  /**
   * The members injector fills the activity from zanListPresenterProvider; since the cached
   * providers create their instance on first get(), an AppComponent null triggers a
   * NullPointerException here rather than in build().
   */
  @Override
  public void inject(ZanListActivity activity) {
    zanListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ZanListModule zanListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, and IllegalStateException names the first missing
     * input; each successful call creates a component with its own cached instances.
     */
    public ZanListComponent build() {
      if (zanListModule == null) {
        throw new IllegalStateException(ZanListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZanListComponent(this);
    }

    public Builder zanListModule(ZanListModule zanListModule) {
      // NullPointerException is thrown at once for a null module, so the build() check catches
      // only a setter that was never called; calling again replaces the previous module.
      this.zanListModule = Preconditions.checkNotNull(zanListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; the gson, application, rxErrorHandler
   * and appManager adapters below follow the same pattern.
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
      // A null app manager from AppComponent becomes a NullPointerException with this message, so
      // the presenter factory never receives null.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
