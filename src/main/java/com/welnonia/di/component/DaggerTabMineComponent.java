/*
 * Supplies TabMineFragment with its presenter by building a graph from a TabMineModule and an
 * AppComponent. The Builder requires both inputs before build() succeeds. initialize creates the
 * providers in the order they depend on one another: AppComponent adapters, then the concrete
 * model, the module's contract Model and View, then the presenter, and finally the fragment's
 * members injector. DoubleCheck wrapping keeps the model, both module bindings and the presenter
 * to one lazily created instance per component.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.TabMineModule;
import com.welnonia.di.module.TabMineModule_ProvideTabMineModelFactory;
import com.welnonia.di.module.TabMineModule_ProvideTabMineViewFactory;
import com.welnonia.mvp.contract.TabMineContract;
import com.welnonia.mvp.model.TabMineModel;
import com.welnonia.mvp.model.TabMineModel_Factory;
import com.welnonia.mvp.presenter.TabMinePresenter;
import com.welnonia.mvp.presenter.TabMinePresenter_Factory;
import com.welnonia.mvp.ui.fragment.TabMineFragment;
import com.welnonia.mvp.ui.fragment.TabMineFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A component instance is one scope: every fragment it injects gets the same presenter.
 */
public final class DaggerTabMineComponent implements TabMineComponent {
  /**
   * AppComponent-backed providers do no caching; any sharing of those objects comes from
   * AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TabMineModel> tabMineModelProvider;

  /**
   * The contract-typed model the presenter depends on, derived by the module from the concrete
   * model.
   */
  private Provider<TabMineContract.Model> provideTabMineModelProvider;

  private Provider<TabMineContract.View> provideTabMineViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TabMinePresenter> tabMinePresenterProvider;

  /**
   * Created from the presenter provider, so it is the last field assigned.
   */
  private MembersInjector<TabMineFragment> tabMineFragmentMembersInjector;

  /**
   * Reachable only from Builder.build, which has checked both inputs already.
   */
  private DaggerTabMineComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set the module and the AppComponent on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies; a provider field read before it is assigned is null
   * and would be captured by the factory as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Lazy singleton: the first get() constructs the model and later calls reuse it; no member
    // injection runs after the constructor because of the noOp injector.
    this.tabMineModelProvider =
        DoubleCheck.provider(
            TabMineModel_Factory.create(
                MembersInjectors.<TabMineModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module method runs a single time, with the cached model, and its result is cached.
    this.provideTabMineModelProvider =
        DoubleCheck.provider(
            TabMineModule_ProvideTabMineModelFactory.create(
                builder.tabMineModule, tabMineModelProvider));

    // Built from the module instance alone.
    this.provideTabMineViewProvider =
        DoubleCheck.provider(TabMineModule_ProvideTabMineViewFactory.create(builder.tabMineModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Single presenter built on first demand from the contract model and view plus the error
    // handler, the Application adapter shared with the model, and AppManager.
    this.tabMinePresenterProvider =
        DoubleCheck.provider(
            TabMinePresenter_Factory.create(
                MembersInjectors.<TabMinePresenter>noOp(),
                provideTabMineModelProvider,
                provideTabMineViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.tabMineFragmentMembersInjector =
        TabMineFragment_MembersInjector.create(tabMinePresenterProvider);
  }

  /**
   * Fills the fragment from the memoized presenter provider; repeated calls reuse one presenter.
   */
  @Override
  public void inject(TabMineFragment fragment) {
    tabMineFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * A second setter call overwrites the first; each build() gives an independent component with
   * fresh instances.
   */
  public static final class Builder {
    private TabMineModule tabMineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so it is the input reported when both are missing.
     */
    public TabMineComponent build() {
      if (tabMineModule == null) {
        throw new IllegalStateException(TabMineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabMineComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build only detects a setter that was
     * never called.
     */
    public Builder tabMineModule(TabMineModule tabMineModule) {
      this.tabMineModule = Preconditions.checkNotNull(tabMineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider over AppComponent.repositoryManager() that re-queries the component on each get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with this message if AppComponent returns null, when the model
     * is first built.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-querying Provider over AppComponent.gson(), used by the model factory.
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
   * Re-querying Provider over AppComponent.application(), shared by the model and the presenter.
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
   * Re-querying Provider over AppComponent.rxErrorHandler(), used only by the presenter.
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
   * Re-querying Provider over AppComponent.appManager(); a null return fails here at first use.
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
