/*
 * Provides a WebViewActivity with its WebViewPresenter, sourcing shared services from an
 * AppComponent and the screen's model and view from a WebViewModule. The Builder gathers these two
 * inputs, and build() rejects a missing one before running initialize. initialize connects the
 * providers in dependency order: AppComponent adapters feed the WebViewModel factory, the module
 * wraps that into the contract model and supplies the view, and the presenter factory takes those
 * with the error handler, application and app manager. inject forwards the activity to a members
 * injector built on the presenter provider. DoubleCheck-wrapped providers keep their first
 * instance for the life of the component.
 */
package com.welnonia.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welnonia.di.module.WebViewModule;
import com.welnonia.di.module.WebViewModule_ProvideWebViewModelFactory;
import com.welnonia.di.module.WebViewModule_ProvideWebViewViewFactory;
import com.welnonia.mvp.contract.WebViewContract;
import com.welnonia.mvp.model.WebViewModel;
import com.welnonia.mvp.model.WebViewModel_Factory;
import com.welnonia.mvp.presenter.WebViewPresenter;
import com.welnonia.mvp.presenter.WebViewPresenter_Factory;
import com.welnonia.mvp.ui.activity.WebViewActivity;
import com.welnonia.mvp.ui.activity.WebViewActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWebViewComponent implements WebViewComponent {
  /**
   * The AppComponent-backed providers here are not cached and query AppComponent on every get();
   * caching applies only to the providers wrapped in DoubleCheck.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<WebViewModel> webViewModelProvider;

  private Provider<WebViewContract.Model> provideWebViewModelProvider;

  private Provider<WebViewContract.View> provideWebViewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<WebViewPresenter> webViewPresenterProvider;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private DaggerWebViewComponent(Builder builder) {
    // This check does nothing unless assertions are enabled; build() is the only caller and passes
    // itself, so the builder is never null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The statement order follows dependencies: a provider field must be set before a later line
   * passes it to a factory, or that factory would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector leaves WebViewModel with only the three providers listed here;
    // DoubleCheck creates it once per component.
    this.webViewModelProvider =
        DoubleCheck.provider(
            WebViewModel_Factory.create(
                MembersInjectors.<WebViewModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideWebViewModelProvider =
        DoubleCheck.provider(
            WebViewModule_ProvideWebViewModelFactory.create(
                builder.webViewModule, webViewModelProvider));

    // The view needs only the module; after the first get(), DoubleCheck returns the same view to
    // every later request from this component.
    this.provideWebViewViewProvider =
        DoubleCheck.provider(WebViewModule_ProvideWebViewViewFactory.create(builder.webViewModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Example: if one component injects two WebViewActivity instances, the presenter factory is
    // used once and both share that presenter; a new build() produces a separate one.
    this.webViewPresenterProvider =
        DoubleCheck.provider(
            WebViewPresenter_Factory.create(
                MembersInjectors.<WebViewPresenter>noOp(),
                provideWebViewModelProvider,
                provideWebViewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.webViewActivityMembersInjector =
        WebViewActivity_MembersInjector.create(webViewPresenterProvider);
  }

  /**
   * The members injector fills the activity from webViewPresenterProvider; because the cached
   * providers create their instance on first get(), a null AppComponent result surfaces here
   * rather than in build().
   */
  @Override
  public void inject(WebViewActivity activity) {
    webViewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WebViewModule webViewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then AppComponent, and throws IllegalStateException naming the
     * missing one; every successful call creates an independent component.
     */
    public WebViewComponent build() {
      if (webViewModule == null) {
        throw new IllegalStateException(WebViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebViewComponent(this);
    }

    public Builder webViewModule(WebViewModule webViewModule) {
      // Passing null throws NullPointerException immediately, so build() only reports a setter
      // that was never called; a second call replaces the stored module.
      this.webViewModule = Preconditions.checkNotNull(webViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The five adapter classes below all work the same way: each keeps the AppComponent and forwards
   * get() to one of its methods.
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
      // A null application from AppComponent raises a NullPointerException with this message
      // instead of reaching the model or presenter factory.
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
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
