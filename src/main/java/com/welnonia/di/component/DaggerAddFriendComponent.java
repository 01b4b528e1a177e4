/*
 * Builds the dependency graph behind AddFriendActivity. The Builder takes an AddFriendModule and
 * an AppComponent, initialize links the providers together, and inject supplies the activity with
 * a presenter. Values owned by AppComponent (repository manager, Gson, Application,
 * RxErrorHandler, AppManager) are reached through bridge providers that call AppComponent on every
 * get. The concrete model, the module-provided model and view, and the presenter are DoubleCheck
 * providers. Each is created on first request and then shared for the rest of this component's
 * life.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.AddFriendModule;
import com.welnonia.di.module.AddFriendModule_ProvideAddFriendModelFactory;
import com.welnonia.di.module.AddFriendModule_ProvideAddFriendViewFactory;
import com.welnonia.mvp.contract.AddFriendContract;
import com.welnonia.mvp.model.AddFriendModel;
import com.welnonia.mvp.model.AddFriendModel_Factory;
import com.welnonia.mvp.presenter.AddFriendPresenter;
import com.welnonia.mvp.presenter.AddFriendPresenter_Factory;
import com.welnonia.mvp.ui.activity.AddFriendActivity;
import com.welnonia.mvp.ui.activity.AddFriendActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddFriendComponent implements AddFriendComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AddFriendModel> addFriendModelProvider;

  private Provider<AddFriendContract.Model> provideAddFriendModelProvider;

  private Provider<AddFriendContract.View> provideAddFriendViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddFriendPresenter> addFriendPresenterProvider;

  private MembersInjector<AddFriendActivity> addFriendActivityMembersInjector;

  private DaggerAddFriendComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that use them, because each create call copies the
   * current field value. Assigning them in a different order would leave a factory holding null.
   * This method only connects providers; objects are built later on demand.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model's inputs are the repository manager, Gson and Application. No further members are
    // injected, since the members injector is a no-op.
    this.addFriendModelProvider =
        DoubleCheck.provider(
            AddFriendModel_Factory.create(
                MembersInjectors.<AddFriendModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // This is the contract Model the presenter actually gets. It is produced by the module from
    // the cached AddFriendModel, and DoubleCheck keeps the module method to at most one call.
    this.provideAddFriendModelProvider =
        DoubleCheck.provider(
            AddFriendModule_ProvideAddFriendModelFactory.create(
                builder.addFriendModule, addFriendModelProvider));

    // The view comes from the module alone, with no other dependency in this graph, and is cached
    // like the model.
    this.provideAddFriendViewProvider =
        DoubleCheck.provider(
            AddFriendModule_ProvideAddFriendViewFactory.create(builder.addFriendModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The first get here pulls the module model and view plus RxErrorHandler, Application and
    // AppManager, creating any cached ones that do not exist yet.
    this.addFriendPresenterProvider =
        DoubleCheck.provider(
            AddFriendPresenter_Factory.create(
                MembersInjectors.<AddFriendPresenter>noOp(),
                provideAddFriendModelProvider,
                provideAddFriendViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // Holding the provider rather than an instance defers all construction until the first inject.
    this.addFriendActivityMembersInjector =
        AddFriendActivity_MembersInjector.create(addFriendPresenterProvider);
  }

  /**
   * Call only on a component returned by build. Injecting twice through one component reuses the
   * same cached presenter.
   */
  @Override
  public void inject(AddFriendActivity activity) {
    addFriendActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddFriendModule addFriendModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is validated first. Example: appComponent(app).build() without addFriendModule
     * throws IllegalStateException whose message names AddFriendModule.
     */
    public AddFriendComponent build() {
      if (addFriendModule == null) {
        throw new IllegalStateException(AddFriendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddFriendComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException; setting the module again replaces
     * the earlier one.
     */
    public Builder addFriendModule(AddFriendModule addFriendModule) {
      this.addFriendModule = Preconditions.checkNotNull(addFriendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads repositoryManager() from the held AppComponent on each get, so this graph never caches
   * the value itself.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Turns a null result into a NullPointerException carrying the message below instead of
     * passing null into the model.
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
   * Only the presenter uses the RxErrorHandler and AppManager bridges; the model never sees them.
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
