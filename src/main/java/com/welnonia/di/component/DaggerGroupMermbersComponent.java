/*
 * Wires the dependencies of GroupMermbersActivity from a GroupMermbersModule and an AppComponent.
 * The Builder requires both before build() succeeds. initialize then creates providers that pull
 * the repository manager, Gson, Application, RxErrorHandler and AppManager from the AppComponent,
 * builds one cached GroupMermbersModel, and exposes it through the module as the contract Model.
 * It pairs that model with the module's View to create one cached GroupMermbersPresenter. inject
 * gives each activity passed to the same component instance that one presenter.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.GroupMermbersModule;
import com.welnonia.di.module.GroupMermbersModule_ProvideGroupMermbersModelFactory;
import com.welnonia.di.module.GroupMermbersModule_ProvideGroupMermbersViewFactory;
import com.welnonia.mvp.contract.GroupMermbersContract;
import com.welnonia.mvp.model.GroupMermbersModel;
import com.welnonia.mvp.model.GroupMermbersModel_Factory;
import com.welnonia.mvp.presenter.GroupMermbersPresenter;
import com.welnonia.mvp.presenter.GroupMermbersPresenter_Factory;
import com.welnonia.mvp.ui.activity.GroupMermbersActivity;
import com.welnonia.mvp.ui.activity.GroupMermbersActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGroupMermbersComponent implements GroupMermbersComponent {
  /**
   * The AppComponent-backed providers do not cache; each get() reaches the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * This provider builds the concrete model once per component; its only reader is the module's
   * model provider.
   */
  private Provider<GroupMermbersModel> groupMermbersModelProvider;

  /**
   * The presenter receives this contract Model, which GroupMermbersModule produces from the
   * concrete model.
   */
  private Provider<GroupMermbersContract.Model> provideGroupMermbersModelProvider;

  private Provider<GroupMermbersContract.View> provideGroupMermbersViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter returned on the first injection is kept and returned again for every later one.
   */
  private Provider<GroupMermbersPresenter> groupMermbersPresenterProvider;

  private MembersInjector<GroupMermbersActivity> groupMermbersActivityMembersInjector;

  /**
   * Callers come through Builder.build(), which has already checked both inputs; the assert only
   * fires when Java assertions are enabled.
   */
  private DaggerGroupMermbersComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields it is given at the moment it is created. A field
   * must therefore be assigned above every line that passes it; otherwise the factory keeps null
   * and its first get() fails.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp() injects no fields into the model after construction, and DoubleCheck holds the first
    // model for this component.
    this.groupMermbersModelProvider =
        DoubleCheck.provider(
            GroupMermbersModel_Factory.create(
                MembersInjectors.<GroupMermbersModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideGroupMermbersModelProvider =
        DoubleCheck.provider(
            GroupMermbersModule_ProvideGroupMermbersModelFactory.create(
                builder.groupMermbersModule, groupMermbersModelProvider));

    // The view relies only on the module and is cached, so a single view reaches the presenter.
    this.provideGroupMermbersViewProvider =
        DoubleCheck.provider(
            GroupMermbersModule_ProvideGroupMermbersViewFactory.create(
                builder.groupMermbersModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // This combines the model and view providers with the RxErrorHandler, Application and
    // AppManager providers; the Application provider is the same one the model factory got.
    this.groupMermbersPresenterProvider =
        DoubleCheck.provider(
            GroupMermbersPresenter_Factory.create(
                MembersInjectors.<GroupMermbersPresenter>noOp(),
                provideGroupMermbersModelProvider,
                provideGroupMermbersViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // Only the presenter provider is stored here, so no object in the graph exists until inject is
    // called.
    this.groupMermbersActivityMembersInjector =
        GroupMermbersActivity_MembersInjector.create(groupMermbersPresenterProvider);
  }

  /**
   * The first call triggers creation of the model, view and presenter, and later calls reuse the
   * cached presenter.
   */
  @Override
  public void inject(GroupMermbersActivity activity) {
    groupMermbersActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Keeps both required inputs until build(); the setters have no required order, and calling one
   * twice keeps the later value.
   */
  public static final class Builder {
    private GroupMermbersModule groupMermbersModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before the AppComponent. For example, if neither is set, build() throws
     * IllegalStateException with "com.welnonia.di.module.GroupMermbersModule must be set".
     */
    public GroupMermbersComponent build() {
      if (groupMermbersModule == null) {
        throw new IllegalStateException(
            GroupMermbersModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupMermbersComponent(this);
    }

    /**
     * Null is refused immediately with a NullPointerException, so build() only sees null when this
     * setter was never called.
     */
    public Builder groupMermbersModule(GroupMermbersModule groupMermbersModule) {
      this.groupMermbersModule = Preconditions.checkNotNull(groupMermbersModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent method as a Provider, calling it on every get(). A null return is
   * raised as a NullPointerException with this message rather than passed to a factory.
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
   * Gson is fetched from the AppComponent on each get() and fails here if it is null.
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
   * One Application adapter is shared by the model factory and the presenter factory.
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
   * The RxErrorHandler is fetched on each get() and used only by the presenter factory.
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
   * The AppManager is fetched on each get() and used only by the presenter factory.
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
