/*
 * Builds and injects the AddActThreeA presenter into a MyUserInfoActivity. A Builder gathers an
 * AddActThreeAModule and an AppComponent, and initialize links providers so that the model comes
 * from the repository manager, Gson and Application, while the presenter comes from the model, the
 * view and app-wide services. App-wide objects are read from AppComponent through bridge providers
 * that call it on every get. The model, view and presenter are held in DoubleCheck providers, so
 * each is created on first use and then reused for the life of the component.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.AddActThreeAModule;
import com.welnonia.di.module.AddActThreeAModule_ProvideAddActThreeAModelFactory;
import com.welnonia.di.module.AddActThreeAModule_ProvideAddActThreeAViewFactory;
import com.welnonia.mvp.contract.AddActThreeAContract;
import com.welnonia.mvp.model.AddActThreeAModel;
import com.welnonia.mvp.model.AddActThreeAModel_Factory;
import com.welnonia.mvp.presenter.AddActThreeAPresenter;
import com.welnonia.mvp.presenter.AddActThreeAPresenter_Factory;
import com.welnonia.mvp.ui.activity.MyUserInfoActivity;
import com.welnonia.mvp.ui.activity.MyUserInfoActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddActThreeAComponent implements AddActThreeAComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model produced from the repository manager, Gson and Application providers; the
   * module's model method then hands it out under the contract type.
   */
  private Provider<AddActThreeAModel> addActThreeAModelProvider;

  /**
   * Model under its contract type, as the presenter receives it; cached, so the presenter keeps
   * one instance.
   */
  private Provider<AddActThreeAContract.Model> provideAddActThreeAModelProvider;

  private Provider<AddActThreeAContract.View> provideAddActThreeAViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddActThreeAPresenter> addActThreeAPresenterProvider;

  /**
   * Sets the presenter field on a MyUserInfoActivity from addActThreeAPresenterProvider, so it is
   * created only once that provider exists.
   */
  private MembersInjector<MyUserInfoActivity> myUserInfoActivityMembersInjector;

  /**
   * Builder.build is the only caller and has already checked both inputs; the assert fires only
   * with JVM assertions enabled.
   */
  private DaggerAddActThreeAComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in the order their factories need them, since each factory keeps the
   * provider reference it is given and an unassigned field would be captured as null. The
   * presenter line comes last among the providers because it takes five of them. No object in the
   * graph is instantiated here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Built lazily and cached by DoubleCheck; noOp means the new model gets no member injection.
    this.addActThreeAModelProvider =
        DoubleCheck.provider(
            AddActThreeAModel_Factory.create(
                MembersInjectors.<AddActThreeAModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAddActThreeAModelProvider =
        DoubleCheck.provider(
            AddActThreeAModule_ProvideAddActThreeAModelFactory.create(
                builder.addActThreeAModule, addActThreeAModelProvider));

    // The view needs nothing but the module and is cached after its first call.
    this.provideAddActThreeAViewProvider =
        DoubleCheck.provider(
            AddActThreeAModule_ProvideAddActThreeAViewFactory.create(builder.addActThreeAModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Cached per component, so repeated inject calls on one component give the same presenter,
    // model and view, while a new component starts fresh.
    this.addActThreeAPresenterProvider =
        DoubleCheck.provider(
            AddActThreeAPresenter_Factory.create(
                MembersInjectors.<AddActThreeAPresenter>noOp(),
                provideAddActThreeAModelProvider,
                provideAddActThreeAViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.myUserInfoActivityMembersInjector =
        MyUserInfoActivity_MembersInjector.create(addActThreeAPresenterProvider);
  }

  /**
   * Injects the presenter from its cached provider; the first call causes the model, view and
   * presenter to be built.
   */
  @Override
  public void inject(MyUserInfoActivity activity) {
    myUserInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two inputs build needs; setters reject null right away, return the builder, and let
   * a later call replace an earlier value.
   */
  public static final class Builder {
    private AddActThreeAModule addActThreeAModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The AddActThreeAModule check runs before the AppComponent check, so when both are missing
     * the error names the module; otherwise a new component is returned.
     */
    public AddActThreeAComponent build() {
      if (addActThreeAModule == null) {
        throw new IllegalStateException(
            AddActThreeAModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddActThreeAComponent(this);
    }

    public Builder addActThreeAModule(AddActThreeAModule addActThreeAModule) {
      this.addActThreeAModule = Preconditions.checkNotNull(addActThreeAModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Repository manager bridge with no caching: every get calls appComponent.repositoryManager()
   * and throws NullPointerException if the result is null.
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
   * Forwards each get to appComponent.gson() and rejects a null result; the model factory is its
   * only user.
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
   * Forwards each get to appComponent.application() and rejects a null result; the model and the
   * presenter share this one provider.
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
   * Forwards each get to appComponent.rxErrorHandler() and rejects a null result; it feeds only
   * the presenter.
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
   * Forwards each get to appComponent.appManager() and rejects a null result; it feeds only the
   * presenter.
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
