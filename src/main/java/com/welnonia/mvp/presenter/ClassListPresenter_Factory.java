/*
 * Builds ClassListPresenter instances for Dagger from six supplied dependencies. The constructor,
 * or the static create that calls it, stores one members injector and five providers. Each get()
 * call draws a fresh value from every provider and passes them to the presenter constructor in its
 * parameter order. It then runs the members injector on the new presenter, so every call yields a
 * distinct instance unless a caller caches it.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.ClassListContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassListPresenter_Factory implements Factory<ClassListPresenter> {
    /**
     * Runs field and method injection on the presenter after it has been constructed.
     */
    private final MembersInjector<ClassListPresenter> classListPresenterMembersInjector;
    private final Provider<ClassListContract.Model> modelProvider;
    private final Provider<ClassListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public ClassListPresenter_Factory(
            MembersInjector<ClassListPresenter> classListPresenterMembersInjector,
            Provider<ClassListContract.Model> modelProvider,
            Provider<ClassListContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        // These asserts take effect only when the JVM runs with assertions enabled; otherwise a
        // null provider surfaces only when get() is called.
        assert classListPresenterMembersInjector != null;
        this.classListPresenterMembersInjector = classListPresenterMembersInjector;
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
    public ClassListPresenter get() {
        // The argument order must match ClassListPresenter's constructor: model, view, error
        // handler, application, app manager.
        return MembersInjectors.injectMembers(
                classListPresenterMembersInjector,
                new ClassListPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Same as calling the constructor, but returns the result through the Factory interface.
     */
    public static Factory<ClassListPresenter> create(
            MembersInjector<ClassListPresenter> classListPresenterMembersInjector,
            Provider<ClassListContract.Model> modelProvider,
            Provider<ClassListContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        return new ClassListPresenter_Factory(
                classListPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                appManagerProvider);
    }
}
