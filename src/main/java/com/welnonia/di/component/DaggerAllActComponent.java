/*
 * Creates the dependency graph for AllActFragment. The Builder requires an AllActModule and an
 * AppComponent, initialize links the providers, and inject fills the fragment with its presenter.
 * App-wide values come from AppComponent through bridge providers that query it on every get:
 * repository manager, Gson, Application, RxErrorHandler and AppManager. The concrete model, the
 * module's model and view, and the presenter are DoubleCheck-wrapped. Each is built lazily once
 * and reused by this component instance.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.AllActModule;
import com.welnonia.di.module.AllActModule_ProvideAllActModelFactory;
import com.welnonia.di.module.AllActModule_ProvideAllActViewFactory;
import com.welnonia.mvp.contract.AllActContract;
import com.welnonia.mvp.model.AllActModel;
import com.welnonia.mvp.model.AllActModel_Factory;
import com.welnonia.mvp.presenter.AllActPresenter;
import com.welnonia.mvp.presenter.AllActPresenter_Factory;
import com.welnonia.mvp.ui.fragment.AllActFragment;
import com.welnonia.mvp.ui.fragment.AllActFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAllActComponent implements AllActComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AllActModel> allActModelProvider;

  private Provider<AllActContract.Model> provideAllActModelProvider;

  private Provider<AllActContract.View> provideAllActViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AllActPresenter> allActPresenterProvider;

  private MembersInjector<AllActFragment> allActFragmentMembersInjector;

  private DaggerAllActComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory is given provider fields that must already be assigned, since Java passes their
   * current values. Reordering these steps could hand a factory null. Nothing beyond provider
   * objects is constructed here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Built from the repository manager, Gson and Application. The no-op members injector adds
    // nothing after the constructor.
    this.allActModelProvider =
        DoubleCheck.provider(
            AllActModel_Factory.create(
                MembersInjectors.<AllActModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module converts the cached AllActModel into the contract Model the presenter takes.
    // Caching means the module method runs at most once per component.
    this.provideAllActModelProvider =
        DoubleCheck.provider(
            AllActModule_ProvideAllActModelFactory.create(
                builder.allActModule, allActModelProvider));

    // The view depends on nothing but the module and is created once per component.
    this.provideAllActViewProvider =
        DoubleCheck.provider(AllActModule_ProvideAllActViewFactory.create(builder.allActModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter's first get creates, in turn, any still-uncached model or view and queries
    // AppComponent for the error handler, Application and AppManager.
    this.allActPresenterProvider =
        DoubleCheck.provider(
            AllActPresenter_Factory.create(
                MembersInjectors.<AllActPresenter>noOp(),
                provideAllActModelProvider,
                provideAllActViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // Only the presenter provider is stored here, so the graph is built on the first inject rather
    // than at build.
    this.allActFragmentMembersInjector =
        AllActFragment_MembersInjector.create(allActPresenterProvider);
  }

  /**
   * Takes the fragment rather than an activity. Repeated inject calls on one component share a
   * single presenter because its provider is cached.
   */
  @Override
  public void inject(AllActFragment fragment) {
    allActFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AllActModule allActModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * AllActModule is checked before AppComponent. For example, calling build() with neither set
     * throws IllegalStateException naming AllActModule.
     */
    public AllActComponent build() {
      if (allActModule == null) {
        throw new IllegalStateException(AllActModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllActComponent(this);
    }

    /**
     * Fails fast with NullPointerException on null; a second call overwrites the first module.
     */
    public Builder allActModule(AllActModule allActModule) {
      this.allActModule = Preconditions.checkNotNull(allActModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to AppComponent on each get rather than keeping a copy, so caching of this value is
   * up to AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result becomes a NullPointerException with this message, surfacing the missing value
     * where it is first asked for.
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
   * The error handler and the AppManager bridge below feed only the presenter.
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
