/*
 * Creates TabMessageFragment's dependency graph from a TabMessageModule plus an AppComponent, and
 * injects the fragment with it. The Builder gathers both inputs and build() fails with
 * IllegalStateException if either is absent. initialize then assigns providers so every factory
 * receives providers already created: AppComponent adapters, the concrete model, the module's
 * contract Model and View, and last the presenter. Because the model, both module bindings and the
 * presenter go through DoubleCheck, each is created lazily and only once per component instance.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.TabMessageModule;
import com.welnonia.di.module.TabMessageModule_ProvideTabMessageModelFactory;
import com.welnonia.di.module.TabMessageModule_ProvideTabMessageViewFactory;
import com.welnonia.mvp.contract.TabMessageContract;
import com.welnonia.mvp.model.TabMessageModel;
import com.welnonia.mvp.model.TabMessageModel_Factory;
import com.welnonia.mvp.presenter.TabMessagePresenter;
import com.welnonia.mvp.presenter.TabMessagePresenter_Factory;
import com.welnonia.mvp.ui.fragment.TabMessageFragment;
import com.welnonia.mvp.ui.fragment.TabMessageFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All fragments injected by one instance share one presenter, one model and one view.
 */
public final class DaggerTabMessageComponent implements TabMessageComponent {
  /**
   * AppComponent adapters cache nothing, so each get() calls the matching AppComponent method
   * again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, created by TabMessageModel_Factory from the repository manager, Gson and
   * Application providers.
   */
  private Provider<TabMessageModel> tabMessageModelProvider;

  /**
   * The module derives this contract-typed model from the concrete one; the presenter depends on
   * this provider.
   */
  private Provider<TabMessageContract.Model> provideTabMessageModelProvider;

  private Provider<TabMessageContract.View> provideTabMessageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TabMessagePresenter> tabMessagePresenterProvider;

  /**
   * Reads the presenter provider, so it is assigned at the end of initialize.
   */
  private MembersInjector<TabMessageFragment> tabMessageFragmentMembersInjector;

  /**
   * Only Builder.build calls this, after checking both inputs; the assert runs only when
   * assertions are enabled.
   */
  private DaggerTabMessageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Configure both the module and the AppComponent on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order because each factory captures the current value of earlier
   * fields; reordering would pass a still-null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck makes the model lazy and single: built on the first get(), returned afterwards;
    // the noOp injector means no member injection after the constructor.
    this.tabMessageModelProvider =
        DoubleCheck.provider(
            TabMessageModel_Factory.create(
                MembersInjectors.<TabMessageModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Calls the builder's module exactly once, with the cached model, and caches what it returns.
    this.provideTabMessageModelProvider =
        DoubleCheck.provider(
            TabMessageModule_ProvideTabMessageModelFactory.create(
                builder.tabMessageModule, tabMessageModelProvider));

    // The View binding is created from the module only.
    this.provideTabMessageViewProvider =
        DoubleCheck.provider(
            TabMessageModule_ProvideTabMessageViewFactory.create(builder.tabMessageModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Built once on first request; it shares applicationProvider with the model, so both see the
    // same adapter.
    this.tabMessagePresenterProvider =
        DoubleCheck.provider(
            TabMessagePresenter_Factory.create(
                MembersInjectors.<TabMessagePresenter>noOp(),
                provideTabMessageModelProvider,
                provideTabMessageViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.tabMessageFragmentMembersInjector =
        TabMessageFragment_MembersInjector.create(tabMessagePresenterProvider);
  }

  /**
   * Uses the memoized presenter provider, so injecting several fragments gives them one presenter.
   */
  @Override
  public void inject(TabMessageFragment fragment) {
    tabMessageFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Calling a setter again replaces the earlier value; every build() produces a separate component
   * with its own singletons.
   */
  public static final class Builder {
    private TabMessageModule tabMessageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so that is the one named when both are
     * missing.
     */
    public TabMessageComponent build() {
      if (tabMessageModule == null) {
        throw new IllegalStateException(TabMessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabMessageComponent(this);
    }

    /**
     * Throws NullPointerException on null straight away, leaving build's check to catch only an
     * unset input.
     */
    public Builder tabMessageModule(TabMessageModule tabMessageModule) {
      this.tabMessageModule = Preconditions.checkNotNull(tabMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Unmemoized Provider around AppComponent.repositoryManager().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result from AppComponent throws NullPointerException with this message at first use,
     * not at build time.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Unmemoized Provider around AppComponent.gson(), read by the model factory.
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
   * Unmemoized Provider around AppComponent.application(); one adapter serves both the model and
   * the presenter.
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
   * Unmemoized Provider around AppComponent.rxErrorHandler(), read only by the presenter.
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
   * Unmemoized Provider around AppComponent.appManager(); null returns fail in get().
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
