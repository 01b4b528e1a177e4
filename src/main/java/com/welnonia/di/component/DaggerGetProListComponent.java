/*
 * Connects GetProListActivity to a presenter and its dependencies: a Builder takes a
 * GetProListModule and an AppComponent, build() refuses to proceed without both, and initialize
 * lays out providers in dependency order. The repository manager, Gson, Application,
 * RxErrorHandler and AppManager come from the AppComponent through adapters that throw on null.
 * The concrete GetProListModel is created from the first three and passed through the module as
 * the contract Model, while the module also supplies the View. inject(activity) fills the activity
 * via an injector over the presenter provider, and the model, view and presenter are created
 * lazily and cached per component.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.GetProListModule;
import com.welnonia.di.module.GetProListModule_ProvideGetProListModelFactory;
import com.welnonia.di.module.GetProListModule_ProvideGetProListViewFactory;
import com.welnonia.mvp.contract.GetProListContract;
import com.welnonia.mvp.model.GetProListModel;
import com.welnonia.mvp.model.GetProListModel_Factory;
import com.welnonia.mvp.presenter.GetProListPresenter;
import com.welnonia.mvp.presenter.GetProListPresenter_Factory;
import com.welnonia.mvp.ui.activity.GetProListActivity;
import com.welnonia.mvp.ui.activity.GetProListActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGetProListComponent implements GetProListComponent {
  /**
   * Uncached delegate; every get() calls the AppComponent again, and the other four service
   * providers behave the same way.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes this a once-per-component model, constructed on its first get().
   */
  private Provider<GetProListModel> getProListModelProvider;

  /**
   * The contract Model given to the presenter, produced by the module's provide method from the
   * concrete model and cached as well.
   */
  private Provider<GetProListContract.Model> provideGetProListModelProvider;

  /**
   * Sourced from the module alone and cached after the first get().
   */
  private Provider<GetProListContract.View> provideGetProListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GetProListPresenter> getProListPresenterProvider;

  /**
   * Captures getProListPresenterProvider at creation, hence its place at the end of initialize.
   */
  private MembersInjector<GetProListActivity> getProListActivityMembersInjector;

  /**
   * Only Builder.build() constructs this, after checking both inputs for null.
   */
  private DaggerGetProListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the provider references passed to it, so providers are assigned before
   * they are handed on; if the order changed, a null could be stored and fail only on get().
   * Nothing in the graph is instantiated here; the first get() comes from inject.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // No field injection runs on the model because of the noOp injector; its three dependencies
    // come through the factory.
    this.getProListModelProvider =
        DoubleCheck.provider(
            GetProListModel_Factory.create(
                MembersInjectors.<GetProListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Reads builder.getProListModule, the same module instance the view factory uses below.
    this.provideGetProListModelProvider =
        DoubleCheck.provider(
            GetProListModule_ProvideGetProListModelFactory.create(
                builder.getProListModule, getProListModelProvider));

    this.provideGetProListViewProvider =
        DoubleCheck.provider(
            GetProListModule_ProvideGetProListViewFactory.create(builder.getProListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Parameters in order: contract model, view, RxErrorHandler, Application, AppManager;
    // Application uses the provider instance shared with the model factory.
    this.getProListPresenterProvider =
        DoubleCheck.provider(
            GetProListPresenter_Factory.create(
                MembersInjectors.<GetProListPresenter>noOp(),
                provideGetProListModelProvider,
                provideGetProListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.getProListActivityMembersInjector =
        GetProListActivity_MembersInjector.create(getProListPresenterProvider);
  }

  /**
   * Example: injecting two activities from one component gives both the same presenter, because of
   * DoubleCheck; a component from a new Builder builds its own presenter, model and view.
   */
  @Override
  public void inject(GetProListActivity activity) {
    getProListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gathers the module and AppComponent; setters can run in either order or be repeated to replace
   * a value, each returning this.
   */
  public static final class Builder {
    private GetProListModule getProListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both are missing the exception reports GetProListModule.
     */
    public GetProListComponent build() {
      if (getProListModule == null) {
        throw new IllegalStateException(GetProListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGetProListComponent(this);
    }

    /**
     * Preconditions throws NullPointerException for a null module right here rather than in
     * build().
     */
    public Builder getProListModule(GetProListModule getProListModule) {
      this.getProListModule = Preconditions.checkNotNull(getProListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps the AppComponent's repositoryManager accessor as a Provider; the four adapters below
   * repeat the pattern for other accessors.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the AppComponent each time and throws NullPointerException with this message on a null
     * result, so a missing service fails where it is fetched.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Null-checked Gson delegate, read only by the model factory.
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
   * One instance serves both the model and the presenter factories.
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
   * Read only by the presenter factory.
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
   * Read only by the presenter factory, as its final argument.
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
