/*
 * Assembles TabFriendFragment's dependencies from a TabFriendModule and an AppComponent and
 * injects them into the fragment. Builder holds the two inputs and build() throws until both are
 * present. initialize then chains providers so that each one is created after everything it
 * consumes: AppComponent adapters, the concrete model, the module's contract Model and View, and
 * finally the presenter. The four DoubleCheck-wrapped providers make each of those objects a
 * per-component singleton, created lazily on first use.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.TabFriendModule;
import com.welnonia.di.module.TabFriendModule_ProvideTabFriendModelFactory;
import com.welnonia.di.module.TabFriendModule_ProvideTabFriendViewFactory;
import com.welnonia.mvp.contract.TabFriendContract;
import com.welnonia.mvp.model.TabFriendModel;
import com.welnonia.mvp.model.TabFriendModel_Factory;
import com.welnonia.mvp.presenter.TabFriendPresenter;
import com.welnonia.mvp.presenter.TabFriendPresenter_Factory;
import com.welnonia.mvp.ui.fragment.TabFriendFragment;
import com.welnonia.mvp.ui.fragment.TabFriendFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance equals one scope: all fragments injected through it share one presenter, model and
 * view.
 */
public final class DaggerTabFriendComponent implements TabFriendComponent {
  /**
   * These AppComponent-backed providers keep no cached value; each get() goes back to the
   * AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, made by TabFriendModel_Factory from the repository manager, Gson and
   * Application providers.
   */
  private Provider<TabFriendModel> tabFriendModelProvider;

  /**
   * What the presenter actually depends on: the module turns the concrete model into the contract
   * Model type.
   */
  private Provider<TabFriendContract.Model> provideTabFriendModelProvider;

  private Provider<TabFriendContract.View> provideTabFriendViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TabFriendPresenter> tabFriendPresenterProvider;

  /**
   * Built from the presenter provider, so it must be assigned after it.
   */
  private MembersInjector<TabFriendFragment> tabFriendFragmentMembersInjector;

  /**
   * Only Builder.build calls this, after verifying both inputs, so the assert is redundant there
   * and runs only when assertions are enabled.
   */
  private DaggerTabFriendComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point; set both the module and the AppComponent on the returned Builder before calling
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: any provider passed to a factory must already be assigned,
   * since an unassigned field is null and would be captured as such.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Lazy and memoized: the first get() constructs the model, later calls return it; the noOp
    // injector skips member injection on it.
    this.tabFriendModelProvider =
        DoubleCheck.provider(
            TabFriendModel_Factory.create(
                MembersInjectors.<TabFriendModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Calls into the builder's module once, with the memoized model, and caches the result.
    this.provideTabFriendModelProvider =
        DoubleCheck.provider(
            TabFriendModule_ProvideTabFriendModelFactory.create(
                builder.tabFriendModule, tabFriendModelProvider));

    // Depends only on the module, so it can be wired at any point after the module is known.
    this.provideTabFriendViewProvider =
        DoubleCheck.provider(
            TabFriendModule_ProvideTabFriendViewFactory.create(builder.tabFriendModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter is constructed on first request and reused; its Application comes from the
    // same adapter that feeds the model.
    this.tabFriendPresenterProvider =
        DoubleCheck.provider(
            TabFriendPresenter_Factory.create(
                MembersInjectors.<TabFriendPresenter>noOp(),
                provideTabFriendModelProvider,
                provideTabFriendViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.tabFriendFragmentMembersInjector =
        TabFriendFragment_MembersInjector.create(tabFriendPresenterProvider);
  }

  /**
   * Delegates to the members injector, which pulls from the memoized presenter provider, so
   * repeated calls reuse one presenter.
   */
  @Override
  public void inject(TabFriendFragment fragment) {
    tabFriendFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters overwrite earlier values; each build() call creates an independent component with
   * fresh singletons.
   */
  public static final class Builder {
    private TabFriendModule tabFriendModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks are ordered module first, AppComponent second, so the first missing input is the one
     * reported.
     */
    public TabFriendComponent build() {
      if (tabFriendModule == null) {
        throw new IllegalStateException(TabFriendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabFriendComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately, so build's check only catches a
     * setter never called.
     */
    public Builder tabFriendModule(TabFriendModule tabFriendModule) {
      this.tabFriendModule = Preconditions.checkNotNull(tabFriendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider view of AppComponent.repositoryManager(), with no memoization of its own.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with this message if AppComponent returns null; that happens on
     * first use, not during build().
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached Provider over AppComponent.gson(), consumed by the model factory.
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
   * Uncached Provider over AppComponent.application(); the model and the presenter both draw from
   * this one adapter.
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
   * Uncached Provider over AppComponent.rxErrorHandler(), consumed only by the presenter.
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
   * Uncached Provider over AppComponent.appManager(), consumed only by the presenter; a null
   * return fails in get().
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
