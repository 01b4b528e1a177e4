/*
 * Puts together the tab screen's graph: Builder holds a TabActModule and an AppComponent, build()
 * insists on both, and initialize() chains providers from AppComponent's services through
 * module-bound model and view to TabActPresenter. Five nested adapters wrap AppComponent getters
 * as Providers that call through and null-check every time. DoubleCheck caches the model, both
 * module bindings and the presenter, so each exists once per component. inject() gives a
 * TabActActivity its presenter through the members injector created last.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.TabActModule;
import com.welnonia.di.module.TabActModule_ProvideTabActModelFactory;
import com.welnonia.di.module.TabActModule_ProvideTabActViewFactory;
import com.welnonia.mvp.contract.TabActContract;
import com.welnonia.mvp.model.TabActModel;
import com.welnonia.mvp.model.TabActModel_Factory;
import com.welnonia.mvp.presenter.TabActPresenter;
import com.welnonia.mvp.presenter.TabActPresenter_Factory;
import com.welnonia.mvp.ui.activity.TabActActivity;
import com.welnonia.mvp.ui.activity.TabActActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTabActComponent implements TabActComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete TabActModel; the presenter reaches it only through the module's Model binding.
   */
  private Provider<TabActModel> tabActModelProvider;

  private Provider<TabActContract.Model> provideTabActModelProvider;

  private Provider<TabActContract.View> provideTabActViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TabActPresenter> tabActPresenterProvider;

  /**
   * Created at the end of initialize() and used solely by inject().
   */
  private MembersInjector<TabActActivity> tabActActivityMembersInjector;

  /**
   * Reachable only from Builder.build(), which has already checked both inputs; the assert fires
   * only with assertions enabled.
   */
  private DaggerTabActComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory takes the provider references present when it is called, so providers are
   * assigned before their users; reordering would supply null instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These adapters cache nothing; every get() calls AppComponent again.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() builds the model from three app-level providers and DoubleCheck keeps
    // returning it; noOp() means no field injection afterwards.
    this.tabActModelProvider =
        DoubleCheck.provider(
            TabActModel_Factory.create(
                MembersInjectors.<TabActModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideTabActModelProvider =
        DoubleCheck.provider(
            TabActModule_ProvideTabActModelFactory.create(
                builder.tabActModule, tabActModelProvider));

    // View is supplied only by the module, and caching pins the first one returned for this
    // component's lifetime.
    this.provideTabActViewProvider =
        DoubleCheck.provider(TabActModule_ProvideTabActViewFactory.create(builder.tabActModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Cached presenter: two activities injected by one component share it, and a new component
    // builds a fresh one.
    this.tabActPresenterProvider =
        DoubleCheck.provider(
            TabActPresenter_Factory.create(
                MembersInjectors.<TabActPresenter>noOp(),
                provideTabActModelProvider,
                provideTabActViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.tabActActivityMembersInjector =
        TabActActivity_MembersInjector.create(tabActPresenterProvider);
  }

  @Override
  public void inject(TabActActivity activity) {
    // Reuses the cached presenter on every call for this component.
    tabActActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TabActModule tabActModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * tabActModule is checked first, so if both are missing the message names TabActModule.
     */
    public TabActComponent build() {
      if (tabActModule == null) {
        throw new IllegalStateException(TabActModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabActComponent(this);
    }

    /**
     * Null throws NullPointerException immediately; calling again swaps in the new module.
     */
    public Builder tabActModule(TabActModule tabActModule) {
      this.tabActModule = Preconditions.checkNotNull(tabActModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider over repositoryManager(); a null return throws NullPointerException with the fixed
   * message. The following four classes apply this to their own getters.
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
      // Both the model and presenter factories draw Application through here, so each request is
      // null-checked.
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
      // The null check runs at get() time, so a missing AppManager appears only when the presenter
      // is first created.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
