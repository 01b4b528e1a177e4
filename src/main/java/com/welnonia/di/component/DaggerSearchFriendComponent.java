/*
 * Wires the search-friend screen: a Builder collects a SearchFriendModule and an AppComponent,
 * build() checks both and hands them to the private constructor, and initialize() chains providers
 * from app-wide services up to SearchFriendPresenter. Five small adapter classes expose
 * AppComponent getters as Providers and call back into AppComponent on every get(). The model, the
 * module-bound model and view, and the presenter are wrapped in DoubleCheck, so each is built once
 * per component instance. inject() pushes the presenter into a SearchFriendActivity through the
 * members injector created last in initialize().
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.SearchFriendModule;
import com.welnonia.di.module.SearchFriendModule_ProvideSearchFriendModelFactory;
import com.welnonia.di.module.SearchFriendModule_ProvideSearchFriendViewFactory;
import com.welnonia.mvp.contract.SearchFriendContract;
import com.welnonia.mvp.model.SearchFriendModel;
import com.welnonia.mvp.model.SearchFriendModel_Factory;
import com.welnonia.mvp.presenter.SearchFriendPresenter;
import com.welnonia.mvp.presenter.SearchFriendPresenter_Factory;
import com.welnonia.mvp.ui.activity.SearchFriendActivity;
import com.welnonia.mvp.ui.activity.SearchFriendActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchFriendComponent implements SearchFriendComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, cached per component and built from the repository manager, Gson and
   * Application providers; the presenter never sees this type directly, only the module binding
   * that wraps it.
   */
  private Provider<SearchFriendModel> searchFriendModelProvider;

  private Provider<SearchFriendContract.Model> provideSearchFriendModelProvider;

  private Provider<SearchFriendContract.View> provideSearchFriendViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SearchFriendPresenter> searchFriendPresenterProvider;

  /**
   * Holds the cached presenter provider; all activity injection runs through it.
   */
  private MembersInjector<SearchFriendActivity> searchFriendActivityMembersInjector;

  /**
   * Only reachable from Builder.build(), which has already rejected a missing module or
   * AppComponent; the assert is checked only when the JVM runs with assertions enabled.
   */
  private DaggerSearchFriendComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the field values at the moment it is called, so a
   * provider must be assigned before any line that passes it on; moving the presenter block above
   * the model blocks would hand the factory null instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Plain adapters with no caching: every get() asks AppComponent again, so whether the same
    // object comes back is up to AppComponent.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck makes the first get() construct the model and every later get() return that same
    // instance; noOp() means no field injection runs on the model after construction.
    this.searchFriendModelProvider =
        DoubleCheck.provider(
            SearchFriendModel_Factory.create(
                MembersInjectors.<SearchFriendModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Binds the contract's Model interface through the module method, feeding it the cached
    // concrete model.
    this.provideSearchFriendModelProvider =
        DoubleCheck.provider(
            SearchFriendModule_ProvideSearchFriendModelFactory.create(
                builder.searchFriendModule, searchFriendModelProvider));

    this.provideSearchFriendViewProvider =
        DoubleCheck.provider(
            SearchFriendModule_ProvideSearchFriendViewFactory.create(builder.searchFriendModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Cached presenter: calling inject() on two activities with the same component gives both the
    // same presenter, while a second component builds its own.
    this.searchFriendPresenterProvider =
        DoubleCheck.provider(
            SearchFriendPresenter_Factory.create(
                MembersInjectors.<SearchFriendPresenter>noOp(),
                provideSearchFriendModelProvider,
                provideSearchFriendViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.searchFriendActivityMembersInjector =
        SearchFriendActivity_MembersInjector.create(searchFriendPresenterProvider);
  }

  /**
   * Delegates to the members injector; repeated calls on one component reuse the cached presenter.
   */
  @Override
  public void inject(SearchFriendActivity activity) {
    searchFriendActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchFriendModule searchFriendModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither was set the message names SearchFriendModule.
     */
    public SearchFriendComponent build() {
      if (searchFriendModule == null) {
        throw new IllegalStateException(
            SearchFriendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchFriendComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build() can only fail for a setter
     * never called; a second call replaces the earlier module.
     */
    public Builder searchFriendModule(SearchFriendModule searchFriendModule) {
      this.searchFriendModule = Preconditions.checkNotNull(searchFriendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider; get() throws NullPointerException with
   * the fixed message if AppComponent returns null. The four adapters below repeat this pattern
   * for their own getters.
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
      // A null AppManager fails here when a provider first asks for it, not when the component is
      // built.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
