/*
 * Wires the dependencies of CreateSchoolActivity: a Builder collects a CreateSchoolModule and an
 * AppComponent, and build() passes both to a private constructor whose initialize step links a
 * chain of providers. App-wide services (repository manager, Gson, Application, RxErrorHandler,
 * AppManager) come from the AppComponent through small adapter providers that reject null. The
 * CreateSchoolModel is built from three of those services and passed through the module to become
 * the contract Model, and the module also supplies the View. The presenter combines model, view
 * and three services, and inject(activity) fills the activity through an injector built on the
 * presenter provider.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.CreateSchoolModule;
import com.welnonia.di.module.CreateSchoolModule_ProvideCreateSchoolModelFactory;
import com.welnonia.di.module.CreateSchoolModule_ProvideCreateSchoolViewFactory;
import com.welnonia.mvp.contract.CreateSchoolContract;
import com.welnonia.mvp.model.CreateSchoolModel;
import com.welnonia.mvp.model.CreateSchoolModel_Factory;
import com.welnonia.mvp.presenter.CreateSchoolPresenter;
import com.welnonia.mvp.presenter.CreateSchoolPresenter_Factory;
import com.welnonia.mvp.ui.activity.CreateSchoolActivity;
import com.welnonia.mvp.ui.activity.CreateSchoolActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreateSchoolComponent implements CreateSchoolComponent {
  /**
   * Like the Gson, Application, RxErrorHandler and AppManager providers below, this one does not
   * cache: each get() asks the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Scoped to this component: the DoubleCheck wrapper set in initialize builds the concrete model
   * on the first get() and returns that same instance afterwards.
   */
  private Provider<CreateSchoolModel> createSchoolModelProvider;

  /**
   * The model as the presenter sees it, produced by passing the concrete model through the
   * module's provide method; the presenter depends on this field, not on
   * createSchoolModelProvider.
   */
  private Provider<CreateSchoolContract.Model> provideCreateSchoolModelProvider;

  /**
   * Depends only on the module, not on the AppComponent, and is cached per component like the
   * model.
   */
  private Provider<CreateSchoolContract.View> provideCreateSchoolViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CreateSchoolPresenter> createSchoolPresenterProvider;

  /**
   * Assigned last in initialize because it captures createSchoolPresenterProvider, which must
   * already be set.
   */
  private MembersInjector<CreateSchoolActivity> createSchoolActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that module and
   * AppComponent are both set.
   */
  private DaggerCreateSchoolComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order: each factory captures the provider objects it is
   * handed at creation time, so a field passed before its own assignment would be captured as null
   * and fail only later, on get(). Nothing in the graph is constructed here; creation waits until
   * inject asks for the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp members injector means the model gets no field injection after construction; its
    // repository manager, Gson and Application arrive through the factory.
    this.createSchoolModelProvider =
        DoubleCheck.provider(
            CreateSchoolModel_Factory.create(
                MembersInjectors.<CreateSchoolModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // builder.createSchoolModule is read here and again for the view, so both come from the same
    // module instance.
    this.provideCreateSchoolModelProvider =
        DoubleCheck.provider(
            CreateSchoolModule_ProvideCreateSchoolModelFactory.create(
                builder.createSchoolModule, createSchoolModelProvider));

    this.provideCreateSchoolViewProvider =
        DoubleCheck.provider(
            CreateSchoolModule_ProvideCreateSchoolViewFactory.create(builder.createSchoolModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Factory argument order is contract model, view, RxErrorHandler, Application, AppManager;
    // applicationProvider is the same instance the model factory uses.
    this.createSchoolPresenterProvider =
        DoubleCheck.provider(
            CreateSchoolPresenter_Factory.create(
                MembersInjectors.<CreateSchoolPresenter>noOp(),
                provideCreateSchoolModelProvider,
                provideCreateSchoolViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.createSchoolActivityMembersInjector =
        CreateSchoolActivity_MembersInjector.create(createSchoolPresenterProvider);
  }

  /**
   * Example: two inject calls on one component give both activities the same presenter, because of
   * the DoubleCheck wrapper, while a second component from a new Builder creates its own
   * presenter, model and view.
   */
  @Override
  public void inject(CreateSchoolActivity activity) {
    createSchoolActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs; setters may be called in any order, or again to replace a
   * value, and return the same Builder for chaining.
   */
  public static final class Builder {
    private CreateSchoolModule createSchoolModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so when neither input is set the IllegalStateException names
     * CreateSchoolModule.
     */
    public CreateSchoolComponent build() {
      if (createSchoolModule == null) {
        throw new IllegalStateException(
            CreateSchoolModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateSchoolComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions instead of leaving it
     * for build() to report.
     */
    public Builder createSchoolModule(CreateSchoolModule createSchoolModule) {
      this.createSchoolModule = Preconditions.checkNotNull(createSchoolModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to the Provider interface; the four classes after it follow
   * the same pattern for other accessors.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the accessor on every get() and throws NullPointerException with the given message if
     * it returns null, so a missing service fails where it is requested rather than deeper in the
     * model or presenter.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null-checked pass-through for Gson, used only by the model factory.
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
   * One instance of this provider is shared by the model and presenter factories.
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
   * Used only by the presenter factory.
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
   * Used only by the presenter factory, as its last argument.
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
