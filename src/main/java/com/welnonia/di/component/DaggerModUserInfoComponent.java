/*
 * Supplies ModUserInfoActivity with its presenter by building a provider graph from a
 * ModUserInfoModule and an AppComponent. Callers obtain a Builder through builder(), set both
 * objects, and call build(); the private constructor then runs initialize exactly once. Shared
 * application objects come from AppComponent through forwarding adapters. The concrete
 * ModUserInfoModel is passed through the module to obtain the contract-typed model, and that
 * model, the module's view, and the app-level objects are combined into the presenter. Every
 * provider that wraps a factory is cached for the life of the component, so repeated injections
 * reuse one presenter.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.ModUserInfoModule;
import com.welnonia.di.module.ModUserInfoModule_ProvideModUserInfoModelFactory;
import com.welnonia.di.module.ModUserInfoModule_ProvideModUserInfoViewFactory;
import com.welnonia.mvp.contract.ModUserInfoContract;
import com.welnonia.mvp.model.ModUserInfoModel;
import com.welnonia.mvp.model.ModUserInfoModel_Factory;
import com.welnonia.mvp.presenter.ModUserInfoPresenter;
import com.welnonia.mvp.presenter.ModUserInfoPresenter_Factory;
import com.welnonia.mvp.ui.activity.ModUserInfoActivity;
import com.welnonia.mvp.ui.activity.ModUserInfoActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerModUserInfoComponent implements ModUserInfoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, consumed only by the module binding below and never handed to the presenter
   * directly.
   */
  private Provider<ModUserInfoModel> modUserInfoModelProvider;

  /**
   * Contract-typed bindings from ModUserInfoModule; the presenter depends on these interfaces
   * rather than on ModUserInfoModel.
   */
  private Provider<ModUserInfoContract.Model> provideModUserInfoModelProvider;

  private Provider<ModUserInfoContract.View> provideModUserInfoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter, one instance per component object.
   */
  private Provider<ModUserInfoPresenter> modUserInfoPresenterProvider;

  private MembersInjector<ModUserInfoActivity> modUserInfoActivityMembersInjector;

  private DaggerModUserInfoComponent(Builder builder) {
    // This check is skipped unless assertions are enabled; the private constructor is reached only
    // from Builder.build(), which has already validated the builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The three adapters the model factory needs are built first; each forwards to AppComponent on
    // every get().
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() calls the factory with the repository manager, Gson and Application, and
    // later calls return the cached object. DoubleCheck keeps this to one instance even when
    // called from several threads.
    this.modUserInfoModelProvider =
        DoubleCheck.provider(
            ModUserInfoModel_Factory.create(
                MembersInjectors.<ModUserInfoModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module method receives the cached concrete model and its result is cached too, so the
    // presenter always sees one contract model per component.
    this.provideModUserInfoModelProvider =
        DoubleCheck.provider(
            ModUserInfoModule_ProvideModUserInfoModelFactory.create(
                builder.modUserInfoModule, modUserInfoModelProvider));

    // The view binding depends only on the module, so it can be assigned before or after the model
    // bindings.
    this.provideModUserInfoViewProvider =
        DoubleCheck.provider(
            ModUserInfoModule_ProvideModUserInfoViewFactory.create(builder.modUserInfoModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes model, view, error handler, Application and AppManager. Application is
    // the same adapter the model factory received, so both ask AppComponent separately.
    this.modUserInfoPresenterProvider =
        DoubleCheck.provider(
            ModUserInfoPresenter_Factory.create(
                MembersInjectors.<ModUserInfoPresenter>noOp(),
                provideModUserInfoModelProvider,
                provideModUserInfoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // initialize makes no get() calls, so the model and presenter are built lazily, no earlier
    // than the first injection.
    this.modUserInfoActivityMembersInjector =
        ModUserInfoActivity_MembersInjector.create(modUserInfoPresenterProvider);
  }

  @Override
  public void inject(ModUserInfoActivity activity) {
    modUserInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ModUserInfoModule modUserInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Modules and components are validated here, not in builder(), so a half-filled Builder can
     * exist but cannot produce a component.
     */
    public ModUserInfoComponent build() {
      if (modUserInfoModule == null) {
        throw new IllegalStateException(
            ModUserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModUserInfoComponent(this);
    }

    public Builder modUserInfoModule(ModUserInfoModule modUserInfoModule) {
      // Rejects null immediately with NullPointerException; calling the setter again replaces the
      // earlier module.
      this.modUserInfoModule = Preconditions.checkNotNull(modUserInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwarding adapter: each get() asks AppComponent again and turns a null answer into
   * NullPointerException.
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

  /**
   * Used only by the model factory, so Gson is requested when ModUserInfoModel is first built.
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
   * Read by both the model and presenter factories.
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
   * Only the presenter factory reads this adapter.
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
   * Only the presenter factory reads this adapter.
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
