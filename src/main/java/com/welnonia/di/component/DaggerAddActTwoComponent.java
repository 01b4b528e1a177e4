/*
 * Wires the object graph for AddActTwoActivity. A Builder collects an AddActTwoModule and the
 * app-wide AppComponent, initialize connects the providers, and inject gives the activity its
 * presenter. App-level values (repository manager, Gson, Application, RxErrorHandler, AppManager)
 * come in through small bridge providers that ask AppComponent again on every get. The concrete
 * model, the module's model and view, and the presenter are wrapped in DoubleCheck. Each is
 * therefore built lazily on first use and then reused for as long as this component instance
 * lives.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.AddActTwoModule;
import com.welnonia.di.module.AddActTwoModule_ProvideAddActTwoModelFactory;
import com.welnonia.di.module.AddActTwoModule_ProvideAddActTwoViewFactory;
import com.welnonia.mvp.contract.AddActTwoContract;
import com.welnonia.mvp.model.AddActTwoModel;
import com.welnonia.mvp.model.AddActTwoModel_Factory;
import com.welnonia.mvp.presenter.AddActTwoPresenter;
import com.welnonia.mvp.presenter.AddActTwoPresenter_Factory;
import com.welnonia.mvp.ui.activity.AddActTwoActivity;
import com.welnonia.mvp.ui.activity.AddActTwoActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddActTwoComponent implements AddActTwoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AddActTwoModel> addActTwoModelProvider;

  private Provider<AddActTwoContract.Model> provideAddActTwoModelProvider;

  private Provider<AddActTwoContract.View> provideAddActTwoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddActTwoPresenter> addActTwoPresenterProvider;

  private MembersInjector<AddActTwoActivity> addActTwoActivityMembersInjector;

  private DaggerAddActTwoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields as they are at the moment of the
   * call, so a provider must be assigned before any factory that depends on it, or that factory
   * would hold null. No model, view or presenter is constructed in this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model gets its repository manager, Gson and Application through its constructor. The
    // no-op members injector means nothing further is injected after construction.
    this.addActTwoModelProvider =
        DoubleCheck.provider(
            AddActTwoModel_Factory.create(
                MembersInjectors.<AddActTwoModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The presenter receives this contract Model, not the concrete class. The module method is
    // handed the single cached AddActTwoModel and, because of DoubleCheck, runs at most once per
    // component.
    this.provideAddActTwoModelProvider =
        DoubleCheck.provider(
            AddActTwoModule_ProvideAddActTwoModelFactory.create(
                builder.addActTwoModule, addActTwoModelProvider));

    // The view depends only on the module. Caching limits the module's view method to one call per
    // component.
    this.provideAddActTwoViewProvider =
        DoubleCheck.provider(
            AddActTwoModule_ProvideAddActTwoViewFactory.create(builder.addActTwoModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter is built from the module-level model and view plus RxErrorHandler, Application
    // and AppManager. The first get creates whichever of these are not yet cached.
    this.addActTwoPresenterProvider =
        DoubleCheck.provider(
            AddActTwoPresenter_Factory.create(
                MembersInjectors.<AddActTwoPresenter>noOp(),
                provideAddActTwoModelProvider,
                provideAddActTwoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // The injector holds the presenter provider, not a presenter, so nothing in the chain exists
    // until the first inject.
    this.addActTwoActivityMembersInjector =
        AddActTwoActivity_MembersInjector.create(addActTwoPresenterProvider);
  }

  /**
   * Requires a built component. Repeated calls on the same component hand out the one cached
   * presenter, while the first call triggers construction of the model, view and presenter.
   */
  @Override
  public void inject(AddActTwoActivity activity) {
    addActTwoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddActTwoModule addActTwoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent. For example, builder().build() with neither set
     * throws IllegalStateException naming AddActTwoModule, and supplying only the module makes the
     * message name AppComponent.
     */
    public AddActTwoComponent build() {
      if (addActTwoModule == null) {
        throw new IllegalStateException(AddActTwoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddActTwoComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than at build; calling a setter
     * twice keeps the later value.
     */
    public Builder addActTwoModule(AddActTwoModule addActTwoModule) {
      this.addActTwoModule = Preconditions.checkNotNull(addActTwoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps a reference to the AppComponent and reads from it on each get instead of storing the
   * value. Any scoping of these app-level objects is therefore decided by AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from AppComponent becomes a NullPointerException with the message below, so a missing
     * app-level value fails at the point it is requested.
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
   * Only the presenter depends on this bridge, as it does on the AppManager bridge below.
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
