/*
 * Wires TabListFragment's dependencies from a TabListModule and an AppComponent and injects them
 * on request. The Builder takes both inputs and build() rejects a missing one. initialize creates
 * providers bottom-up, from AppComponent adapters through the concrete model, the module's
 * contract Model and View, to the presenter, because each later factory captures the earlier
 * provider fields. DoubleCheck wrapping makes the model, both module bindings and the presenter
 * lazy singletons for the lifetime of one component instance.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.TabListModule;
import com.welnonia.di.module.TabListModule_ProvideTabListModelFactory;
import com.welnonia.di.module.TabListModule_ProvideTabListViewFactory;
import com.welnonia.mvp.contract.TabListContract;
import com.welnonia.mvp.model.TabListModel;
import com.welnonia.mvp.model.TabListModel_Factory;
import com.welnonia.mvp.presenter.TabListPresenter;
import com.welnonia.mvp.presenter.TabListPresenter_Factory;
import com.welnonia.mvp.ui.fragment.TabListFragment;
import com.welnonia.mvp.ui.fragment.TabListFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A single instance hands the same presenter to every fragment it injects, since the presenter
 * provider is memoized.
 */
public final class DaggerTabListComponent implements TabListComponent {
  /**
   * The AppComponent adapters hold no value of their own; sharing of those objects is up to
   * AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TabListModel> tabListModelProvider;

  /**
   * The presenter consumes this contract-typed provider, which the module derives from the
   * concrete model.
   */
  private Provider<TabListContract.Model> provideTabListModelProvider;

  private Provider<TabListContract.View> provideTabListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TabListPresenter> tabListPresenterProvider;

  /**
   * Depends on the presenter provider and so is assigned last.
   */
  private MembersInjector<TabListFragment> tabListFragmentMembersInjector;

  /**
   * Built only via Builder.build, after both inputs are known to be non-null.
   */
  private DaggerTabListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set the module and the AppComponent on the returned Builder, in any order, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order; passing a field before its assignment would
   * capture null, so the presenter step must stay after the model and view steps.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() builds the model and later ones return it; the noOp injector means nothing
    // is injected into the model after construction.
    this.tabListModelProvider =
        DoubleCheck.provider(
            TabListModel_Factory.create(
                MembersInjectors.<TabListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Invokes the module once, with the cached concrete model, and caches the contract-typed
    // result.
    this.provideTabListModelProvider =
        DoubleCheck.provider(
            TabListModule_ProvideTabListModelFactory.create(
                builder.tabListModule, tabListModelProvider));

    // Fed by the module instance alone, with no other provider involved.
    this.provideTabListViewProvider =
        DoubleCheck.provider(TabListModule_ProvideTabListViewFactory.create(builder.tabListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Memoized presenter built from the contract model and view plus the error handler,
    // Application and AppManager adapters.
    this.tabListPresenterProvider =
        DoubleCheck.provider(
            TabListPresenter_Factory.create(
                MembersInjectors.<TabListPresenter>noOp(),
                provideTabListModelProvider,
                provideTabListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.tabListFragmentMembersInjector =
        TabListFragment_MembersInjector.create(tabListPresenterProvider);
  }

  /**
   * Fills the fragment's members from the memoized presenter provider, so every call shares one
   * presenter.
   */
  @Override
  public void inject(TabListFragment fragment) {
    tabListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Later setter calls replace earlier ones; each build() yields a separate component with its own
   * instances.
   */
  public static final class Builder {
    private TabListModule tabListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports the module first when both inputs are missing.
     */
    public TabListComponent build() {
      if (tabListModule == null) {
        throw new IllegalStateException(TabListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabListComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; build's check covers only a setter that
     * was skipped.
     */
    public Builder tabListModule(TabListModule tabListModule) {
      this.tabListModule = Preconditions.checkNotNull(tabListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider without caching.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from AppComponent becomes NullPointerException with this message when the model is
     * first built.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached wrapper for AppComponent.gson(), used by the model factory.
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
   * Uncached wrapper for AppComponent.application(); the model and the presenter share this one
   * adapter.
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
   * Uncached wrapper for AppComponent.rxErrorHandler(), used only by the presenter.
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
   * Uncached wrapper for AppComponent.appManager(); a null return fails here, on first use.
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
