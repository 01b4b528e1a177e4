/*
 * Builds the dependency graph for TabDiscoverFragment from a TabDiscoverModule and an
 * AppComponent, then fills the fragment's injected members. Builder collects both inputs and
 * refuses to build until each is set. The private constructor passes them to initialize, which
 * wires providers in dependency order: AppComponent adapters first, then the model, the module's
 * contract Model and View, and last the presenter that the fragment receives. The model, both
 * module bindings and the presenter are wrapped in DoubleCheck, so one component instance creates
 * each of them at most once, and every inject call shares them.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.TabDiscoverModule;
import com.welnonia.di.module.TabDiscoverModule_ProvideTabDiscoverModelFactory;
import com.welnonia.di.module.TabDiscoverModule_ProvideTabDiscoverViewFactory;
import com.welnonia.mvp.contract.TabDiscoverContract;
import com.welnonia.mvp.model.TabDiscoverModel;
import com.welnonia.mvp.model.TabDiscoverModel_Factory;
import com.welnonia.mvp.presenter.TabDiscoverPresenter;
import com.welnonia.mvp.presenter.TabDiscoverPresenter_Factory;
import com.welnonia.mvp.ui.fragment.TabDiscoverFragment;
import com.welnonia.mvp.ui.fragment.TabDiscoverFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every fragment passed to inject on the same instance receives the same presenter object, because
 * the presenter provider is memoized per instance.
 */
public final class DaggerTabDiscoverComponent implements TabDiscoverComponent {
  /**
   * The AppComponent-backed providers are plain adapters with no cache, so whether those objects
   * are shared is decided by AppComponent, not here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TabDiscoverModel> tabDiscoverModelProvider;

  /**
   * The model seen through its contract type, produced by the module from the concrete model; the
   * presenter is fed this provider, not the concrete one.
   */
  private Provider<TabDiscoverContract.Model> provideTabDiscoverModelProvider;

  private Provider<TabDiscoverContract.View> provideTabDiscoverViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TabDiscoverPresenter> tabDiscoverPresenterProvider;

  /**
   * Assigned last in initialize because it reads the presenter provider; it stays null until
   * initialize completes.
   */
  private MembersInjector<TabDiscoverFragment> tabDiscoverFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has already checked both inputs, so the assert
   * (active only with assertions enabled) cannot fail there.
   */
  private DaggerTabDiscoverComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Usage: call tabDiscoverModule(...) and appComponent(...) in either order, then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step reads fields assigned by earlier steps; a field read before its assignment is still
   * null, so moving the presenter step above the model step would hand its factory a null
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck builds the model on the first get() and returns that instance afterwards, so
    // nothing is constructed until injection asks for it; the noOp injector means no member
    // injection runs on the model after its constructor.
    this.tabDiscoverModelProvider =
        DoubleCheck.provider(
            TabDiscoverModel_Factory.create(
                MembersInjectors.<TabDiscoverModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module method runs once, on first get(), receiving the memoized concrete model; it uses
    // the exact module object given to the builder.
    this.provideTabDiscoverModelProvider =
        DoubleCheck.provider(
            TabDiscoverModule_ProvideTabDiscoverModelFactory.create(
                builder.tabDiscoverModule, tabDiscoverModelProvider));

    // The View binding is fed only by the module instance; no other provider takes part.
    this.provideTabDiscoverViewProvider =
        DoubleCheck.provider(
            TabDiscoverModule_ProvideTabDiscoverViewFactory.create(builder.tabDiscoverModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // applicationProvider here is the same adapter the model uses; the presenter is built once, on
    // first request, from the contract model and view plus the three AppComponent objects.
    this.tabDiscoverPresenterProvider =
        DoubleCheck.provider(
            TabDiscoverPresenter_Factory.create(
                MembersInjectors.<TabDiscoverPresenter>noOp(),
                provideTabDiscoverModelProvider,
                provideTabDiscoverViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.tabDiscoverFragmentMembersInjector =
        TabDiscoverFragment_MembersInjector.create(tabDiscoverPresenterProvider);
  }

  /**
   * Runs the members injector on the given fragment; injecting two fragments through one component
   * gives both the same presenter.
   */
  @Override
  public void inject(TabDiscoverFragment fragment) {
    tabDiscoverFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * A setter called twice keeps the last value, and calling build() again yields a separate
   * component with its own single model, view and presenter.
   */
  public static final class Builder {
    private TabDiscoverModule tabDiscoverModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input was set the exception names the module
     * class.
     */
    public TabDiscoverComponent build() {
      if (tabDiscoverModule == null) {
        throw new IllegalStateException(
            TabDiscoverModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabDiscoverComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null at once, so build's null
     * check only catches a setter that was never called.
     */
    public Builder tabDiscoverModule(TabDiscoverModule tabDiscoverModule) {
      this.tabDiscoverModule = Preconditions.checkNotNull(tabDiscoverModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; each get() calls the component method
   * again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from AppComponent surfaces here as NullPointerException with this message, at
     * injection time rather than at build time.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached adapter pattern for AppComponent.gson().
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
   * Uncached adapter for AppComponent.application(); both the model and the presenter read through
   * this one instance.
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
   * Uncached adapter for AppComponent.rxErrorHandler(), used only by the presenter.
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
   * Uncached adapter for AppComponent.appManager(); like the others, a null return fails in get()
   * rather than at build time.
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
