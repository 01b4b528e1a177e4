/*
 * Wires together the model, view and presenter for an AddActActivity. The Builder takes an
 * AddActModule and an AppComponent and then runs initialize, which chains providers in dependency
 * order. Shared objects (repository manager, Gson, Application, error handler, app manager) are
 * fetched from AppComponent by bridge providers on each request. The model, view and presenter are
 * wrapped in DoubleCheck, so each is created lazily once per component and reused by every later
 * inject.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.AddActModule;
import com.welnonia.di.module.AddActModule_ProvideAddActModelFactory;
import com.welnonia.di.module.AddActModule_ProvideAddActViewFactory;
import com.welnonia.mvp.contract.AddActContract;
import com.welnonia.mvp.model.AddActModel;
import com.welnonia.mvp.model.AddActModel_Factory;
import com.welnonia.mvp.presenter.AddActPresenter;
import com.welnonia.mvp.presenter.AddActPresenter_Factory;
import com.welnonia.mvp.ui.activity.AddActActivity;
import com.welnonia.mvp.ui.activity.AddActActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddActComponent implements AddActComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete AddActModel built from repository manager, Gson and Application; the module then
   * exposes it under the contract's Model type.
   */
  private Provider<AddActModel> addActModelProvider;

  /**
   * Contract-typed model passed to the presenter; cached, so the presenter keeps one model per
   * component.
   */
  private Provider<AddActContract.Model> provideAddActModelProvider;

  private Provider<AddActContract.View> provideAddActViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddActPresenter> addActPresenterProvider;

  /**
   * Injects the presenter into the activity; it captures addActPresenterProvider, so it has to
   * come after that field is set.
   */
  private MembersInjector<AddActActivity> addActActivityMembersInjector;

  /**
   * Only Builder.build calls this, after checking both inputs; the assert runs only when JVM
   * assertions are enabled.
   */
  private DaggerAddActComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before any factory that takes it, because factories store the provider
   * object itself and would keep a null otherwise. The presenter factory, for example, takes five
   * providers that are all assigned above it. No model, view or presenter instance exists yet when
   * this returns.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck builds the model on the first get and returns that same object afterward; noOp
    // skips member injection on it.
    this.addActModelProvider =
        DoubleCheck.provider(
            AddActModel_Factory.create(
                MembersInjectors.<AddActModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAddActModelProvider =
        DoubleCheck.provider(
            AddActModule_ProvideAddActModelFactory.create(
                builder.addActModule, addActModelProvider));

    // The view comes from the module's provide method alone and is cached after its first call.
    this.provideAddActViewProvider =
        DoubleCheck.provider(AddActModule_ProvideAddActViewFactory.create(builder.addActModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The cached presenter means two inject calls on the same component share one presenter and
    // model, while two separately built components do not.
    this.addActPresenterProvider =
        DoubleCheck.provider(
            AddActPresenter_Factory.create(
                MembersInjectors.<AddActPresenter>noOp(),
                provideAddActModelProvider,
                provideAddActViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.addActActivityMembersInjector =
        AddActActivity_MembersInjector.create(addActPresenterProvider);
  }

  /**
   * Pulls the presenter from its cached provider into the activity; the first call is what
   * triggers construction of the model and view.
   */
  @Override
  public void inject(AddActActivity activity) {
    addActActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; each setter throws NullPointerException on null and returns
   * the builder for chaining.
   */
  public static final class Builder {
    private AddActModule addActModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then AppComponent; either missing value gives an
     * IllegalStateException naming its type, and otherwise a new component is built each time.
     */
    public AddActComponent build() {
      if (addActModule == null) {
        throw new IllegalStateException(AddActModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddActComponent(this);
    }

    public Builder addActModule(AddActModule addActModule) {
      this.addActModule = Preconditions.checkNotNull(addActModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get without caching, and fails with the shown
   * message if the result is null.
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
   * Forwards each get to appComponent.gson() and fails on a null result; only the model uses it.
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
   * Forwards each get to appComponent.application() and fails on null; both the model and the
   * presenter take this provider.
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
   * Forwards each get to appComponent.rxErrorHandler() and fails on a null result; only the
   * presenter consumes it.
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
   * Forwards each get to appComponent.appManager() and fails on a null result; only the presenter
   * consumes it.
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
