/*
 * Creates and connects the objects that JuZengActivity needs, starting from a JuZengModule and an
 * AppComponent supplied through the Builder. After build() confirms both are present, initialize
 * sets up AppComponent lookups, a cached JuZengModel, the module's cached contract Model and View,
 * and a cached JuZengPresenter built from them. inject delivers that presenter to the activity, so
 * all activities injected by one component instance share it.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.JuZengModule;
import com.welnonia.di.module.JuZengModule_ProvideJuZengModelFactory;
import com.welnonia.di.module.JuZengModule_ProvideJuZengViewFactory;
import com.welnonia.mvp.contract.JuZengContract;
import com.welnonia.mvp.model.JuZengModel;
import com.welnonia.mvp.model.JuZengModel_Factory;
import com.welnonia.mvp.presenter.JuZengPresenter;
import com.welnonia.mvp.presenter.JuZengPresenter_Factory;
import com.welnonia.mvp.ui.activity.JuZengActivity;
import com.welnonia.mvp.ui.activity.JuZengActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerJuZengComponent implements JuZengComponent {
  /**
   * These AppComponent-backed providers forward every get() and store nothing.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model is made on the first get() and then kept; only the module's model provider
   * reads it.
   */
  private Provider<JuZengModel> juZengModelProvider;

  /**
   * JuZengModule turns the concrete model into this contract Model, which is the one the presenter
   * is given.
   */
  private Provider<JuZengContract.Model> provideJuZengModelProvider;

  private Provider<JuZengContract.View> provideJuZengViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The first presenter created here is handed out on every later injection from this component.
   */
  private Provider<JuZengPresenter> juZengPresenterProvider;

  private MembersInjector<JuZengActivity> juZengActivityMembersInjector;

  /**
   * Only build() calls this constructor, after rejecting missing inputs; the assert runs only when
   * Java assertions are on.
   */
  private DaggerJuZengComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the provider values passed at their creation, so a field has to be assigned
   * before any line that passes it. Reordering these steps could give a factory null, which would
   * fail on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // No fields are injected into the model after its constructor, and DoubleCheck reuses the
    // first model for this component.
    this.juZengModelProvider =
        DoubleCheck.provider(
            JuZengModel_Factory.create(
                MembersInjectors.<JuZengModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideJuZengModelProvider =
        DoubleCheck.provider(
            JuZengModule_ProvideJuZengModelFactory.create(
                builder.juZengModule, juZengModelProvider));

    // The view needs only the module; caching it means the presenter works with one view.
    this.provideJuZengViewProvider =
        DoubleCheck.provider(JuZengModule_ProvideJuZengViewFactory.create(builder.juZengModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // This draws on the model and view above plus three AppComponent providers, including the same
    // Application provider that the model uses.
    this.juZengPresenterProvider =
        DoubleCheck.provider(
            JuZengPresenter_Factory.create(
                MembersInjectors.<JuZengPresenter>noOp(),
                provideJuZengModelProvider,
                provideJuZengViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // The injector holds a provider, so the graph is created lazily at inject time.
    this.juZengActivityMembersInjector =
        JuZengActivity_MembersInjector.create(juZengPresenterProvider);
  }

  /**
   * The first call creates the model, view and presenter, and later calls get the cached
   * presenter.
   */
  @Override
  public void inject(JuZengActivity activity) {
    juZengActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the module and AppComponent until build(); the setters work in any order, and the last
   * value set wins.
   */
  public static final class Builder {
    private JuZengModule juZengModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first. For example, calling only juZengModule(...) and then build()
     * throws IllegalStateException with "com.jess.arms.di.component.AppComponent must be set".
     */
    public JuZengComponent build() {
      if (juZengModule == null) {
        throw new IllegalStateException(JuZengModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJuZengComponent(this);
    }

    /**
     * A null module throws a NullPointerException here, so build() can see null only when this
     * setter was skipped.
     */
    public Builder juZengModule(JuZengModule juZengModule) {
      this.juZengModule = Preconditions.checkNotNull(juZengModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Presents one AppComponent method as a Provider that calls it on every get(). A null result
   * throws a NullPointerException with the message below before any factory sees it.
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
   * Gson is re-read from the AppComponent each time, and a null value fails here.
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
   * This Application adapter is the one shared by the model and presenter factories.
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
   * The RxErrorHandler is re-read each time and consumed only by the presenter factory.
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
   * The AppManager is re-read each time and consumed only by the presenter factory.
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
