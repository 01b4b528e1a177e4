/*
 * Assembles the object graph used by ChoiceGroupMembersActivity. A Builder gathers a
 * ChoiceGroupMembersModule and an AppComponent, initialize chains the providers, and inject hands
 * the activity its presenter. App-level objects are fetched anew from AppComponent on every get
 * through small bridge providers: repository manager, Gson, Application, RxErrorHandler and
 * AppManager. The concrete model, the module's model and view, and the presenter are held in
 * DoubleCheck providers. Each is constructed on first request and reused afterwards for the
 * lifetime of this component.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.ChoiceGroupMembersModule;
import com.welnonia.di.module.ChoiceGroupMembersModule_ProvideChoiceGroupMembersModelFactory;
import com.welnonia.di.module.ChoiceGroupMembersModule_ProvideChoiceGroupMembersViewFactory;
import com.welnonia.mvp.contract.ChoiceGroupMembersContract;
import com.welnonia.mvp.model.ChoiceGroupMembersModel;
import com.welnonia.mvp.model.ChoiceGroupMembersModel_Factory;
import com.welnonia.mvp.presenter.ChoiceGroupMembersPresenter;
import com.welnonia.mvp.presenter.ChoiceGroupMembersPresenter_Factory;
import com.welnonia.mvp.ui.activity.ChoiceGroupMembersActivity;
import com.welnonia.mvp.ui.activity.ChoiceGroupMembersActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChoiceGroupMembersComponent implements ChoiceGroupMembersComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChoiceGroupMembersModel> choiceGroupMembersModelProvider;

  private Provider<ChoiceGroupMembersContract.Model> provideChoiceGroupMembersModelProvider;

  private Provider<ChoiceGroupMembersContract.View> provideChoiceGroupMembersViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ChoiceGroupMembersPresenter> choiceGroupMembersPresenterProvider;

  private MembersInjector<ChoiceGroupMembersActivity> choiceGroupMembersActivityMembersInjector;

  private DaggerChoiceGroupMembersComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: a provider field has to be set before it is passed to a create
   * call, because the call receives the field's value at that moment, and an unset field would be
   * null. Only providers are created here; no model, view or presenter exists yet.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Receives the repository manager, Gson and Application as constructor arguments. The no-op
    // members injector means no later field injection.
    this.choiceGroupMembersModelProvider =
        DoubleCheck.provider(
            ChoiceGroupMembersModel_Factory.create(
                MembersInjectors.<ChoiceGroupMembersModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Produces the contract Model the presenter depends on, by giving the module the single cached
    // ChoiceGroupMembersModel. DoubleCheck keeps the module method to one call per component.
    this.provideChoiceGroupMembersModelProvider =
        DoubleCheck.provider(
            ChoiceGroupMembersModule_ProvideChoiceGroupMembersModelFactory.create(
                builder.choiceGroupMembersModule, choiceGroupMembersModelProvider));

    // Depends only on the module instance held by the Builder; the resulting view is cached once
    // per component.
    this.provideChoiceGroupMembersViewProvider =
        DoubleCheck.provider(
            ChoiceGroupMembersModule_ProvideChoiceGroupMembersViewFactory.create(
                builder.choiceGroupMembersModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Depends on the module-level model and view and on three AppComponent bridges. Its first get
    // triggers creation of everything cached that is still missing.
    this.choiceGroupMembersPresenterProvider =
        DoubleCheck.provider(
            ChoiceGroupMembersPresenter_Factory.create(
                MembersInjectors.<ChoiceGroupMembersPresenter>noOp(),
                provideChoiceGroupMembersModelProvider,
                provideChoiceGroupMembersViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // Stores the presenter provider, so construction waits until inject is called.
    this.choiceGroupMembersActivityMembersInjector =
        ChoiceGroupMembersActivity_MembersInjector.create(choiceGroupMembersPresenterProvider);
  }

  /**
   * Needs a built component. All inject calls through the same component receive the same
   * presenter instance.
   */
  @Override
  public void inject(ChoiceGroupMembersActivity activity) {
    choiceGroupMembersActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChoiceGroupMembersModule choiceGroupMembersModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so builder().build() with nothing set throws
     * IllegalStateException naming ChoiceGroupMembersModule; with only the module set, the message
     * names AppComponent instead.
     */
    public ChoiceGroupMembersComponent build() {
      if (choiceGroupMembersModule == null) {
        throw new IllegalStateException(
            ChoiceGroupMembersModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChoiceGroupMembersComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; a repeated call keeps the newer module.
     */
    public Builder choiceGroupMembersModule(ChoiceGroupMembersModule choiceGroupMembersModule) {
      this.choiceGroupMembersModule = Preconditions.checkNotNull(choiceGroupMembersModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the AppComponent and calls repositoryManager() on every get, leaving any reuse of the
   * returned object to AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If AppComponent returns null, this throws NullPointerException with the message below rather
     * than letting null reach the model.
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

  /**
   * Application is the one bridged value shared by both the model and the presenter. Each of them
   * triggers its own call to AppComponent.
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
   * This bridge and the AppManager one below are used only by the presenter.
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
