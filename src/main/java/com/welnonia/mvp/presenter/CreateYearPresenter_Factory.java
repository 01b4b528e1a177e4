/*
 * Builds CreateYearPresenter instances for the dependency injection graph. It holds one Provider
 * per constructor argument plus a MembersInjector. Each get() asks every provider for a value,
 * constructs a new presenter from those values in constructor order, and then runs member
 * injection on it. The static create method takes the same arguments and returns an equivalent
 * factory.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.CreateYearContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateYearPresenter_Factory implements Factory<CreateYearPresenter> {
    /**
     * Applied to every presenter after construction and before get returns it.
     */
    private final MembersInjector<CreateYearPresenter> createYearPresenterMembersInjector;

    private final Provider<CreateYearContract.Model> modelProvider;

    private final Provider<CreateYearContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public CreateYearPresenter_Factory(
            MembersInjector<CreateYearPresenter> createYearPresenterMembersInjector,
            Provider<CreateYearContract.Model> modelProvider,
            Provider<CreateYearContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored as is, and it fails only later, when get calls it.
        assert createYearPresenterMembersInjector != null;
        this.createYearPresenterMembersInjector = createYearPresenterMembersInjector;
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
    public CreateYearPresenter get() {
        // Provider values are fetched in the constructor's order: model, view, error handler,
        // application, app manager. Nothing is cached here, so each call yields a separate
        // presenter.
        return MembersInjectors.injectMembers(
                createYearPresenterMembersInjector,
                new CreateYearPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Takes the same arguments, in the same order, as the constructor and simply wraps them in a
     * new factory.
     */
    public static Factory<CreateYearPresenter> create(
            MembersInjector<CreateYearPresenter> createYearPresenterMembersInjector,
            Provider<CreateYearContract.Model> modelProvider,
            Provider<CreateYearContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        return new CreateYearPresenter_Factory(
                createYearPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                appManagerProvider);
    }
}
