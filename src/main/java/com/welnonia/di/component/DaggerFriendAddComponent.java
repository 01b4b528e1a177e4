/*
 * Supplies FriendAddActivity with its presenter and what the presenter depends on. A Builder
 * gathers a FriendAddModule and an AppComponent; build() rejects a missing one, and initialize
 * then links providers from app services down to the presenter. Services from the AppComponent
 * pass through adapter providers that throw on null, the concrete FriendAddModel is made from the
 * repository manager, Gson and Application and converted by the module into the contract Model,
 * and the module also provides the View. Each of model, contract model, view and presenter is
 * created at most once per component, and inject(activity) hands the activity what it needs
 * through the presenter provider.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.FriendAddModule;
import com.welnonia.di.module.FriendAddModule_ProvideFriendAddModelFactory;
import com.welnonia.di.module.FriendAddModule_ProvideFriendAddViewFactory;
import com.welnonia.mvp.contract.FriendAddContract;
import com.welnonia.mvp.model.FriendAddModel;
import com.welnonia.mvp.model.FriendAddModel_Factory;
import com.welnonia.mvp.presenter.FriendAddPresenter;
import com.welnonia.mvp.presenter.FriendAddPresenter_Factory;
import com.welnonia.mvp.ui.activity.FriendAddActivity;
import com.welnonia.mvp.ui.activity.FriendAddActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFriendAddComponent implements FriendAddComponent {
  /**
   * Delegating provider with no caching: each get() goes back to the AppComponent, as with the
   * four app-service providers after it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped in initialize, so the first get() builds the model and later calls return
   * the same one.
   */
  private Provider<FriendAddModel> friendAddModelProvider;

  /**
   * The contract Model the presenter depends on, produced by the module's provide method from the
   * cached concrete model.
   */
  private Provider<FriendAddContract.Model> provideFriendAddModelProvider;

  /**
   * Comes only from the module and is cached after the first request.
   */
  private Provider<FriendAddContract.View> provideFriendAddViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FriendAddPresenter> friendAddPresenterProvider;

  /**
   * Built from friendAddPresenterProvider, so it must be created after that provider is assigned.
   */
  private MembersInjector<FriendAddActivity> friendAddActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after confirming that module and AppComponent are set.
   */
  private DaggerFriendAddComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before anything that takes them, because each factory keeps the
   * provider references it is given; reordering could store a null that only surfaces on get(). No
   * model, view or presenter is built here; that happens lazily from inject.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With the noOp injector the model receives no field injection; repository manager, Gson and
    // Application come in through the factory.
    this.friendAddModelProvider =
        DoubleCheck.provider(
            FriendAddModel_Factory.create(
                MembersInjectors.<FriendAddModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // builder.friendAddModule is used here and for the view, so both come from one module
    // instance.
    this.provideFriendAddModelProvider =
        DoubleCheck.provider(
            FriendAddModule_ProvideFriendAddModelFactory.create(
                builder.friendAddModule, friendAddModelProvider));

    this.provideFriendAddViewProvider =
        DoubleCheck.provider(
            FriendAddModule_ProvideFriendAddViewFactory.create(builder.friendAddModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments are contract model, view, RxErrorHandler, Application, AppManager; the Application
    // provider is the one the model factory also holds.
    this.friendAddPresenterProvider =
        DoubleCheck.provider(
            FriendAddPresenter_Factory.create(
                MembersInjectors.<FriendAddPresenter>noOp(),
                provideFriendAddModelProvider,
                provideFriendAddViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.friendAddActivityMembersInjector =
        FriendAddActivity_MembersInjector.create(friendAddPresenterProvider);
  }

  /**
   * Example: repeated inject calls on one component reuse one presenter because of DoubleCheck;
   * building a second component yields a separate presenter, model and view.
   */
  @Override
  public void inject(FriendAddActivity activity) {
    friendAddActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs; setters work in any order, can overwrite an earlier value, and
   * return the Builder for chaining.
   */
  public static final class Builder {
    private FriendAddModule friendAddModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so with both inputs absent the exception names
     * FriendAddModule.
     */
    public FriendAddComponent build() {
      if (friendAddModule == null) {
        throw new IllegalStateException(FriendAddModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFriendAddComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException from Preconditions, not later in
     * build().
     */
    public Builder friendAddModule(FriendAddModule friendAddModule) {
      this.friendAddModule = Preconditions.checkNotNull(friendAddModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes the AppComponent's repositoryManager accessor as a Provider; the next four adapters
   * apply the same pattern to other accessors.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent on every call and throws NullPointerException with this message on
     * null, so a missing service fails at the point it is fetched.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson pass-through with the same null check, consumed only by the model factory.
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
   * A single instance feeds both the model and the presenter factories.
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
   * Consumed only by the presenter factory.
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
   * Consumed only by the presenter factory, as its last argument.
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
