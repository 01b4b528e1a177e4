/*
 * Assembles the objects a TestFragment needs, taking shared services from an AppComponent and
 * screen-specific parts from a TestModule. The Builder collects both inputs, and build() checks
 * them before running initialize. initialize chains the providers in dependency order:
 * AppComponent adapters feed the TestModel factory, the module turns that model into the contract
 * model and supplies the view, and the presenter factory combines these with the error handler,
 * application and app manager. inject passes the fragment to a members injector backed by the
 * presenter provider. The DoubleCheck-wrapped providers keep one instance each per component, so
 * fragments injected through the same component share them.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.TestModule;
import com.welnonia.di.module.TestModule_ProvideTestModelFactory;
import com.welnonia.di.module.TestModule_ProvideTestViewFactory;
import com.welnonia.mvp.contract.TestContract;
import com.welnonia.mvp.model.TestModel;
import com.welnonia.mvp.model.TestModel_Factory;
import com.welnonia.mvp.presenter.TestPresenter;
import com.welnonia.mvp.presenter.TestPresenter_Factory;
import com.welnonia.mvp.ui.fragment.TestFragment;
import com.welnonia.mvp.ui.fragment.TestFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTestComponent implements TestComponent {
  /**
   * The five AppComponent-backed providers do no caching, so each get() calls AppComponent again;
   * only the DoubleCheck-wrapped providers hold on to an instance.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TestModel> testModelProvider;

  private Provider<TestContract.Model> provideTestModelProvider;

  private Provider<TestContract.View> provideTestViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TestPresenter> testPresenterProvider;

  private MembersInjector<TestFragment> testFragmentMembersInjector;

  private DaggerTestComponent(Builder builder) {
    // This check runs only when assertions are enabled; build() is the sole caller and passes
    // itself, so the builder is never null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each assignment reads fields set on earlier lines: moving the
   * testModelProvider assignment below the module line would pass a null provider into the module
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector means TestModel gets nothing beyond the three providers passed
    // here.
    this.testModelProvider =
        DoubleCheck.provider(
            TestModel_Factory.create(
                MembersInjectors.<TestModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideTestModelProvider =
        DoubleCheck.provider(
            TestModule_ProvideTestModelFactory.create(builder.testModule, testModelProvider));

    // The view comes from the module alone, and DoubleCheck keeps the first result, so every
    // injection through this component sees one view.
    this.provideTestViewProvider =
        DoubleCheck.provider(TestModule_ProvideTestViewFactory.create(builder.testModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Example: injecting two TestFragment instances through one component creates a single
    // presenter that both share, while a component from a second build() creates its own.
    this.testPresenterProvider =
        DoubleCheck.provider(
            TestPresenter_Factory.create(
                MembersInjectors.<TestPresenter>noOp(),
                provideTestModelProvider,
                provideTestViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.testFragmentMembersInjector = TestFragment_MembersInjector.create(testPresenterProvider);
  }

  /**
   * The fragment's members are filled from testPresenterProvider; because the cached providers
   * create their instances on first get(), a null from AppComponent surfaces on injection rather
   * than in build().
   */
  @Override
  public void inject(TestFragment fragment) {
    testFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TestModule testModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent and throws IllegalStateException naming the first one
     * missing; each successful call creates a separate component with fresh caches.
     */
    public TestComponent build() {
      if (testModule == null) {
        throw new IllegalStateException(TestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestComponent(this);
    }

    public Builder testModule(TestModule testModule) {
      // checkNotNull rejects null at once with a NullPointerException, so build() only fails for a
      // setter that was never called; a repeat call replaces the earlier module.
      this.testModule = Preconditions.checkNotNull(testModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the component method becomes a NullPointerException carrying this message
      // instead of being handed on to a factory.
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
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
