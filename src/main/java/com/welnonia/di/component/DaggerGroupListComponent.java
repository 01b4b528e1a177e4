/*
 * Assembles what GroupListActivity needs from a GroupListModule and an AppComponent that are
 * passed in through the Builder. build() checks that both exist, and initialize links providers in
 * dependency order: AppComponent lookups first, then the cached GroupListModel, then the module's
 * contract Model and View, and finally the cached GroupListPresenter. inject passes the presenter
 * provider's result to the activity, so one component instance hands the same presenter to each
 * activity it injects.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.GroupListModule;
import com.welnonia.di.module.GroupListModule_ProvideGroupListModelFactory;
import com.welnonia.di.module.GroupListModule_ProvideGroupListViewFactory;
import com.welnonia.mvp.contract.GroupListContract;
import com.welnonia.mvp.model.GroupListModel;
import com.welnonia.mvp.model.GroupListModel_Factory;
import com.welnonia.mvp.presenter.GroupListPresenter;
import com.welnonia.mvp.presenter.GroupListPresenter_Factory;
import com.welnonia.mvp.ui.activity.GroupListActivity;
import com.welnonia.mvp.ui.activity.GroupListActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGroupListComponent implements GroupListComponent {
  /**
   * Each AppComponent-backed provider here performs a fresh lookup on the AppComponent at every
   * get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete list model is created once per component on its first get(); only the module's
   * model provider consumes it.
   */
  private Provider<GroupListModel> groupListModelProvider;

  /**
   * The contract Model that the presenter receives is produced by GroupListModule from the
   * concrete model above.
   */
  private Provider<GroupListContract.Model> provideGroupListModelProvider;

  private Provider<GroupListContract.View> provideGroupListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This provider is cached, so the presenter given out on the first injection is the one used on
   * every later injection.
   */
  private Provider<GroupListPresenter> groupListPresenterProvider;

  private MembersInjector<GroupListActivity> groupListActivityMembersInjector;

  /**
   * Reached only from Builder.build() after both inputs are known to be non-null; the assert has
   * an effect only when Java assertions are turned on.
   */
  private DaggerGroupListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps must stay in this order because each factory stores the provider fields as they are
   * when the factory is created. Moving a line above the one that assigns a field it passes would
   * hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // No member injection runs on the model after construction, and DoubleCheck keeps the first
    // model for the component's lifetime.
    this.groupListModelProvider =
        DoubleCheck.provider(
            GroupListModel_Factory.create(
                MembersInjectors.<GroupListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideGroupListModelProvider =
        DoubleCheck.provider(
            GroupListModule_ProvideGroupListModelFactory.create(
                builder.groupListModule, groupListModelProvider));

    // The view comes from the module alone and is cached, so the presenter sees a single view.
    this.provideGroupListViewProvider =
        DoubleCheck.provider(
            GroupListModule_ProvideGroupListViewFactory.create(builder.groupListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // This takes the cached model and view together with three AppComponent providers; the
    // application provider is shared with the model factory.
    this.groupListPresenterProvider =
        DoubleCheck.provider(
            GroupListPresenter_Factory.create(
                MembersInjectors.<GroupListPresenter>noOp(),
                provideGroupListModelProvider,
                provideGroupListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // Because the injector keeps a provider, building the component creates no model, view or
    // presenter.
    this.groupListActivityMembersInjector =
        GroupListActivity_MembersInjector.create(groupListPresenterProvider);
  }

  /**
   * The first call builds the graph through the cached providers, and repeated calls reuse the
   * same presenter.
   */
  @Override
  public void inject(GroupListActivity activity) {
    groupListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Stores the module and AppComponent until build(); the setters can be called in any order, and
   * a second call overwrites the first.
   */
  public static final class Builder {
    private GroupListModule groupListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first. For example, setting only appComponent(...) and calling build()
     * throws IllegalStateException with "com.welnonia.di.module.GroupListModule must be set".
     */
    public GroupListComponent build() {
      if (groupListModule == null) {
        throw new IllegalStateException(GroupListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupListComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException, so a null field in build() means the
     * setter was never called.
     */
    public Builder groupListModule(GroupListModule groupListModule) {
      this.groupListModule = Preconditions.checkNotNull(groupListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent method into a Provider that calls it on every get(). A null result is
   * turned into a NullPointerException carrying the message below.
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
   * Looks up Gson from the AppComponent each time, so a null Gson fails here.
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
   * This single Application adapter serves both the model factory and the presenter factory.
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
   * Looks up the RxErrorHandler on each get(); only the presenter factory uses it.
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
   * Looks up the AppManager on each get(); only the presenter factory uses it.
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
