/*
 * Builds NoticeMsgDeletePresenter for Dagger. Each get() pulls one value from each of the five
 * providers, calls the presenter's constructor with them in its parameter order, and then runs the
 * members injector on the new object. create is a static shortcut to the constructor that returns
 * the result as a plain Factory. The stored providers are final; whether repeated get() calls
 * share a dependency depends on how each provider is scoped.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.NoticeMsgDeleteContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticeMsgDeletePresenter_Factory implements Factory<NoticeMsgDeletePresenter> {
    /**
     * Runs field or method injection after construction; injectMembers returns the same instance
     * it was given.
     */
    private final MembersInjector<NoticeMsgDeletePresenter> noticeMsgDeletePresenterMembersInjector;

    private final Provider<NoticeMsgDeleteContract.Model> modelProvider;

    private final Provider<NoticeMsgDeleteContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public NoticeMsgDeletePresenter_Factory(
            MembersInjector<NoticeMsgDeletePresenter> noticeMsgDeletePresenterMembersInjector,
            Provider<NoticeMsgDeleteContract.Model> modelProvider,
            Provider<NoticeMsgDeleteContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider is kept and
        // fails with a NullPointerException on the first get().
        assert noticeMsgDeletePresenterMembersInjector != null;
        this.noticeMsgDeletePresenterMembersInjector = noticeMsgDeletePresenterMembersInjector;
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
    public NoticeMsgDeletePresenter get() {
        // All five providers are queried on each call, so each call yields a new presenter with
        // whatever instances the providers return at that time.
        return MembersInjectors.injectMembers(
                noticeMsgDeletePresenterMembersInjector,
                new NoticeMsgDeletePresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static entry point with the same arguments as the constructor, returning the factory typed
     * as its interface.
     */
    public static Factory<NoticeMsgDeletePresenter> create(
            MembersInjector<NoticeMsgDeletePresenter> noticeMsgDeletePresenterMembersInjector,
            Provider<NoticeMsgDeleteContract.Model> modelProvider,
            Provider<NoticeMsgDeleteContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        return new NoticeMsgDeletePresenter_Factory(
                noticeMsgDeletePresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                appManagerProvider);
    }
}
