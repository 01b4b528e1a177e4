/*
 * Builds MsgNotificationPresenter for Dagger. Each get() pulls one value from each of the five
 * providers, passes them to the presenter's constructor in its parameter order, and then runs the
 * members injector on the new object. create is a static shortcut to the constructor that returns
 * the result as a plain Factory. The providers are stored once and never replaced; whether
 * repeated get() calls share a dependency depends on how each provider is scoped.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.MsgNotificationContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgNotificationPresenter_Factory implements Factory<MsgNotificationPresenter> {
    /**
     * Runs field or method injection after construction; injectMembers hands back the same
     * instance it received.
     */
    private final MembersInjector<MsgNotificationPresenter>
            msgNotificationPresenterMembersInjector;

    private final Provider<MsgNotificationContract.Model> modelProvider;

    private final Provider<MsgNotificationContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public MsgNotificationPresenter_Factory(
            MembersInjector<MsgNotificationPresenter> msgNotificationPresenterMembersInjector,
            Provider<MsgNotificationContract.Model> modelProvider,
            Provider<MsgNotificationContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        // These assert checks run only when assertions are enabled; otherwise a null provider is
        // stored and leads to a NullPointerException on the first get().
        assert msgNotificationPresenterMembersInjector != null;
        this.msgNotificationPresenterMembersInjector = msgNotificationPresenterMembersInjector;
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
    public MsgNotificationPresenter get() {
        // Every provider is queried on each call, so each call builds a new presenter together
        // with whatever instances the providers return at that moment.
        return MembersInjectors.injectMembers(
                msgNotificationPresenterMembersInjector,
                new MsgNotificationPresenter(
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
    public static Factory<MsgNotificationPresenter> create(
            MembersInjector<MsgNotificationPresenter> msgNotificationPresenterMembersInjector,
            Provider<MsgNotificationContract.Model> modelProvider,
            Provider<MsgNotificationContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        return new MsgNotificationPresenter_Factory(
                msgNotificationPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                appManagerProvider);
    }
}
