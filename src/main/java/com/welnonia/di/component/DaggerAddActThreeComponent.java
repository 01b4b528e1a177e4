/*
 * Supplies an AddActThreeActivity with its presenter. The Builder requires an AddActThreeModule
 * and an AppComponent before it builds the component, and initialize links providers so that the
 * model comes from the repository manager, Gson and Application, and the presenter then takes the
 * model, the view, the error handler, Application and the app manager. Bridge providers read the
 * shared objects from AppComponent on every request. DoubleCheck wrapping makes the model, view
 * and presenter single instances within one component, created on first demand.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.AddActThreeModule;
import com.welnonia.di.module.AddActThreeModule_ProvideAddActThreeModelFactory;
import com.welnonia.di.module.AddActThreeModule_ProvideAddActThreeViewFactory;
import com.welnonia.mvp.contract.AddActThreeContract;
import com.welnonia.mvp.model.AddActThreeModel;
import com.welnonia.mvp.model.AddActThreeModel_Factory;
import com.welnonia.mvp.presenter.AddActThreePresenter;
import com.welnonia.mvp.presenter.AddActThreePresenter_Factory;
import com.welnonia.mvp.ui.activity.AddActThreeActivity;
import com.welnonia.mvp.ui.activity.AddActThreeActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddActThreeComponent implements AddActThreeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model built from the repository manager, Gson and Application; the module's provide
   * method re-exposes it under the contract type.
   */
  private Provider<AddActThreeModel> addActThreeModelProvider;

  /**
   * What the presenter receives as its Model; cached, so it stays the same object for the life of
   * the component.
   */
  private Provider<AddActThreeContract.Model> provideAddActThreeModelProvider;

  private Provider<AddActThreeContract.View> provideAddActThreeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddActThreePresenter> addActThreePresenterProvider;

  /**
   * Writes the presenter into the activity; it captures addActThreePresenterProvider, so it must
   * be assigned after that provider.
   */
  private MembersInjector<AddActThreeActivity> addActThreeActivityMembersInjector;

  /**
   * Only Builder.build calls this, with both inputs already verified; the assert is active only
   * when JVM assertions are on.
   */
  private DaggerAddActThreeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs in dependency order because each factory stores the provider references passed to it, and
   * a field read before assignment would be stored as null. For instance, the presenter needs five
   * providers, and all of them are assigned earlier. Only providers are created here, not the
   * model, view or presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get constructs the model and later gets return it; noOp means no member injection
    // is applied to it.
    this.addActThreeModelProvider =
        DoubleCheck.provider(
            AddActThreeModel_Factory.create(
                MembersInjectors.<AddActThreeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAddActThreeModelProvider =
        DoubleCheck.provider(
            AddActThreeModule_ProvideAddActThreeModelFactory.create(
                builder.addActThreeModule, addActThreeModelProvider));

    // The view is produced by the module alone and cached after its first request.
    this.provideAddActThreeViewProvider =
        DoubleCheck.provider(
            AddActThreeModule_ProvideAddActThreeViewFactory.create(builder.addActThreeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Because the presenter is cached, two inject calls on one component set the same presenter on
    // both activities, while separately built components each make their own.
    this.addActThreePresenterProvider =
        DoubleCheck.provider(
            AddActThreePresenter_Factory.create(
                MembersInjectors.<AddActThreePresenter>noOp(),
                provideAddActThreeModelProvider,
                provideAddActThreeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.addActThreeActivityMembersInjector =
        AddActThreeActivity_MembersInjector.create(addActThreePresenterProvider);
  }

  /**
   * Delegates to the members injector; the first call pulls the presenter, which in turn builds
   * the model and the view.
   */
  @Override
  public void inject(AddActThreeActivity activity) {
    addActThreeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gathers the required module and AppComponent; setters throw NullPointerException on null and
   * return the builder so calls can be chained.
   */
  public static final class Builder {
    private AddActThreeModule addActThreeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a missing module first and then a missing AppComponent, each with an
     * IllegalStateException; every successful call builds a separate component.
     */
    public AddActThreeComponent build() {
      if (addActThreeModule == null) {
        throw new IllegalStateException(
            AddActThreeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddActThreeComponent(this);
    }

    public Builder addActThreeModule(AddActThreeModule addActThreeModule) {
      this.addActThreeModule = Preconditions.checkNotNull(addActThreeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Does not cache: every get calls appComponent.repositoryManager() and throws
   * NullPointerException with the given message if the result is null.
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
   * Forwards each get to appComponent.gson() and fails on a null result; it is used only to build
   * the model.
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
   * presenter factories hold this provider.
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
   * presenter takes it.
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
   * takes it.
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
