/*
 * Wires the object graph for PersonCircleActivity. A Builder collects a PersonCircleModule and an
 * AppComponent, build() checks that both are set, and initialize connects the providers in
 * dependency order. Five small adapter classes expose AppComponent values as Providers. Those
 * values feed the PersonCircleModel factory; the module turns that model into the contract Model
 * and also supplies the contract View, and both reach PersonCirclePresenter together with the
 * shared app services. inject() then sets the presenter on the activity through a members
 * injector.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.PersonCircleModule;
import com.welnonia.di.module.PersonCircleModule_ProvidePersonCircleModelFactory;
import com.welnonia.di.module.PersonCircleModule_ProvidePersonCircleViewFactory;
import com.welnonia.mvp.contract.PersonCircleContract;
import com.welnonia.mvp.model.PersonCircleModel;
import com.welnonia.mvp.model.PersonCircleModel_Factory;
import com.welnonia.mvp.presenter.PersonCirclePresenter;
import com.welnonia.mvp.presenter.PersonCirclePresenter_Factory;
import com.welnonia.mvp.ui.activity.PersonCircleActivity;
import com.welnonia.mvp.ui.activity.PersonCircleActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPersonCircleComponent implements PersonCircleComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so every consumer inside one component shares a single
   * PersonCircleModel.
   */
  private Provider<PersonCircleModel> personCircleModelProvider;

  private Provider<PersonCircleContract.Model> providePersonCircleModelProvider;

  private Provider<PersonCircleContract.View> providePersonCircleViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PersonCirclePresenter> personCirclePresenterProvider;

  private MembersInjector<PersonCircleActivity> personCircleActivityMembersInjector;

  /**
   * Private, so only Builder.build() creates a component, and only after both inputs have passed
   * its checks; the assert runs only when JVM assertions are enabled.
   */
  private DaggerPersonCircleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory keeps the provider references handed to create(), so a field
   * read before it is assigned would be captured as null and fail on the first get(). Nothing is
   * built yet; constructors and AppComponent methods run only when a provider is first asked.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() builds the model from the three AppComponent values, and later calls return
    // that same instance; noOp means no fields are injected after construction.
    this.personCircleModelProvider =
        DoubleCheck.provider(
            PersonCircleModel_Factory.create(
                MembersInjectors.<PersonCircleModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module method receives the scoped concrete-model provider, and DoubleCheck caches
    // whatever that method returns for this component.
    this.providePersonCircleModelProvider =
        DoubleCheck.provider(
            PersonCircleModule_ProvidePersonCircleModelFactory.create(
                builder.personCircleModule, personCircleModelProvider));

    // Depends only on the module instance held by the builder, and is cached after the first call.
    this.providePersonCircleViewProvider =
        DoubleCheck.provider(
            PersonCircleModule_ProvidePersonCircleViewFactory.create(builder.personCircleModule));

    // Unlike the model and presenter, these adapters are not wrapped, so each get() asks
    // AppComponent again.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Cached like the model, so injecting several activities through one component hands them the
    // same presenter; a new component builds its own.
    this.personCirclePresenterProvider =
        DoubleCheck.provider(
            PersonCirclePresenter_Factory.create(
                MembersInjectors.<PersonCirclePresenter>noOp(),
                providePersonCircleModelProvider,
                providePersonCircleViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.personCircleActivityMembersInjector =
        PersonCircleActivity_MembersInjector.create(personCirclePresenterProvider);
  }

  /**
   * Delegates to the members injector, which takes the presenter from
   * personCirclePresenterProvider and sets it on the activity; the first call is what triggers
   * creation of the model, view and presenter.
   */
  @Override
  public void inject(PersonCircleActivity activity) {
    personCircleActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null with a NullPointerException and returns the builder for chaining;
   * calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private PersonCircleModule personCircleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input is set the IllegalStateException names
     * PersonCircleModule.
     */
    public PersonCircleComponent build() {
      if (personCircleModule == null) {
        throw new IllegalStateException(
            PersonCircleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonCircleComponent(this);
    }

    public Builder personCircleModule(PersonCircleModule personCircleModule) {
      this.personCircleModule = Preconditions.checkNotNull(personCircleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() calls AppComponent.repositoryManager() every time and throws NullPointerException with
   * the given message if that call returns null.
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
   * Same delegation for gson(); whether the Gson instance is shared is up to AppComponent.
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
   * Read only by the presenter factory, through the same null-checked delegation.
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
   * Also feeds only the presenter, and holds the AppComponent passed in from initialize.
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
