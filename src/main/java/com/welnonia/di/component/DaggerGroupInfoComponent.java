/*
 * Builds the object graph for GroupInfoActivity. The Builder collects a GroupInfoModule and an
 * AppComponent, and build() refuses to continue unless both are set. initialize then wires
 * providers so that the repository manager, Gson, Application, RxErrorHandler and AppManager are
 * fetched from the AppComponent when needed. These feed one cached GroupInfoModel, which the
 * module exposes as the contract Model; together with the module's View, they feed one cached
 * GroupInfoPresenter. inject hands that presenter to an activity, so every activity injected
 * through one component instance receives the same presenter.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.GroupInfoModule;
import com.welnonia.di.module.GroupInfoModule_ProvideGroupInfoModelFactory;
import com.welnonia.di.module.GroupInfoModule_ProvideGroupInfoViewFactory;
import com.welnonia.mvp.contract.GroupInfoContract;
import com.welnonia.mvp.model.GroupInfoModel;
import com.welnonia.mvp.model.GroupInfoModel_Factory;
import com.welnonia.mvp.presenter.GroupInfoPresenter;
import com.welnonia.mvp.presenter.GroupInfoPresenter_Factory;
import com.welnonia.mvp.ui.activity.GroupInfoActivity;
import com.welnonia.mvp.ui.activity.GroupInfoActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGroupInfoComponent implements GroupInfoComponent {
  /**
   * The providers backed by the AppComponent keep no cache of their own: each get() calls through
   * to the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model is cached after its first get(), and only the module's model provider below
   * reads it.
   */
  private Provider<GroupInfoModel> groupInfoModelProvider;

  /**
   * This is the model typed as the contract interface, obtained by passing the concrete model
   * through GroupInfoModule, and it is the one the presenter receives.
   */
  private Provider<GroupInfoContract.Model> provideGroupInfoModelProvider;

  private Provider<GroupInfoContract.View> provideGroupInfoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Whatever this provider returns first is reused for every later injection through this
   * component.
   */
  private Provider<GroupInfoPresenter> groupInfoPresenterProvider;

  private MembersInjector<GroupInfoActivity> groupInfoActivityMembersInjector;

  /**
   * Only Builder.build() reaches this constructor, and build() has already rejected a missing
   * module or AppComponent; the assert runs only when Java assertions are enabled.
   */
  private DaggerGroupInfoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider fields passed to it at the
   * moment it is created. A field must therefore be assigned before any line that passes it, or
   * the factory would hold null and fail on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp() means no fields are injected into the model after its constructor runs, and
    // DoubleCheck makes this one model per component, created on the first get().
    this.groupInfoModelProvider =
        DoubleCheck.provider(
            GroupInfoModel_Factory.create(
                MembersInjectors.<GroupInfoModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideGroupInfoModelProvider =
        DoubleCheck.provider(
            GroupInfoModule_ProvideGroupInfoModelFactory.create(
                builder.groupInfoModule, groupInfoModelProvider));

    // The view depends on the module alone, and caching it gives the presenter a single view.
    this.provideGroupInfoViewProvider =
        DoubleCheck.provider(
            GroupInfoModule_ProvideGroupInfoViewFactory.create(builder.groupInfoModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Besides the model and view providers above, this takes three AppComponent providers; the
    // application provider is the same object that was also given to the model factory.
    this.groupInfoPresenterProvider =
        DoubleCheck.provider(
            GroupInfoPresenter_Factory.create(
                MembersInjectors.<GroupInfoPresenter>noOp(),
                provideGroupInfoModelProvider,
                provideGroupInfoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // The injector holds the presenter provider rather than a presenter, so nothing in the graph
    // is built until inject runs.
    this.groupInfoActivityMembersInjector =
        GroupInfoActivity_MembersInjector.create(groupInfoPresenterProvider);
  }

  /**
   * The first call creates the model, view and presenter through the cached providers, and later
   * calls, even for another activity, reuse them.
   */
  @Override
  public void inject(GroupInfoActivity activity) {
    groupInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build(); the setters may be called in any order, and
   * calling one again replaces the earlier value.
   */
  public static final class Builder {
    private GroupInfoModule groupInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the message names the
     * module. For example, setting only groupInfoModule(...) and calling build() throws
     * IllegalStateException with "com.jess.arms.di.component.AppComponent must be set".
     */
    public GroupInfoComponent build() {
      if (groupInfoModule == null) {
        throw new IllegalStateException(GroupInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupInfoComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build() finds the field null only when
     * this setter was never called.
     */
    public Builder groupInfoModule(GroupInfoModule groupInfoModule) {
      this.groupInfoModule = Preconditions.checkNotNull(groupInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to Provider, calling it on every get() rather than caching. A
   * null result becomes a NullPointerException with the message below instead of reaching a
   * factory.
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
   * Forwards to AppComponent.gson() in the same way, so a null Gson fails here.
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
   * Forwards to AppComponent.application(); both the model and the presenter read the Application
   * through this one adapter.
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
   * Forwards to AppComponent.rxErrorHandler(), which only the presenter factory uses.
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
   * Forwards to AppComponent.appManager(), which only the presenter factory uses.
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
