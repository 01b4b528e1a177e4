/*
 * Builds ForgetPassWordPresenter instances for the dependency injection graph. It keeps one
 * Provider for each constructor argument plus a MembersInjector. Every get() pulls fresh values
 * from all providers, constructs a new presenter in constructor order, then runs member injection
 * on it before returning it. The static create method takes the same arguments and returns an
 * equivalent factory.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.ForgetPassWordContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPassWordPresenter_Factory implements Factory<ForgetPassWordPresenter> {
    /**
     * Runs member injection on each newly built presenter before get hands it out.
     */
    private final MembersInjector<ForgetPassWordPresenter> forgetPassWordPresenterMembersInjector;

    private final Provider<ForgetPassWordContract.Model> modelProvider;

    private final Provider<ForgetPassWordContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public ForgetPassWordPresenter_Factory(
            MembersInjector<ForgetPassWordPresenter> forgetPassWordPresenterMembersInjector,
            Provider<ForgetPassWordContract.Model> modelProvider,
            Provider<ForgetPassWordContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        // Active only when assertions are enabled in the JVM. Without them, a null provider is
        // accepted here and fails later, when get calls it.
        assert forgetPassWordPresenterMembersInjector != null;
        this.forgetPassWordPresenterMembersInjector = forgetPassWordPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert rootViewProvider != null;
        this.rootViewProvider = rootViewProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ForgetPassWordPresenter get() {
        // Values are requested in the constructor's order: model, view, error handler,
        // application, app manager. No instance is cached, so repeated calls give separate
        // presenters.
        return MembersInjectors.injectMembers(
                forgetPassWordPresenterMembersInjector,
                new ForgetPassWordPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Same arguments and order as the constructor; it just returns a new factory built from them.
     */
    public static Factory<ForgetPassWordPresenter> create(
            MembersInjector<ForgetPassWordPresenter> forgetPassWordPresenterMembersInjector,
            Provider<ForgetPassWordContract.Model> modelProvider,
            Provider<ForgetPassWordContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        return new ForgetPassWordPresenter_Factory(
                forgetPassWordPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                appManagerProvider);
    }
}
