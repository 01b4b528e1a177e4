/*
 * Builds CreatGroupIntroducePresenter instances for Dagger. The constructor, or the static create
 * that calls it, stores a members injector and five providers. Each get() call pulls a fresh
 * model, view, error handler, application and app manager from those providers. It then constructs
 * a new presenter with them and runs the members injector on it before returning it. get() keeps
 * no instance, so any reuse or scoping has to happen in whatever holds this factory.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.CreatGroupIntroduceContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreatGroupIntroducePresenter_Factory implements Factory<CreatGroupIntroducePresenter> {
    /**
     * Applied to each presenter after construction, so injected members see a fully built object.
     */
    private final MembersInjector<CreatGroupIntroducePresenter> creatGroupIntroducePresenterMembersInjector;
    private final Provider<CreatGroupIntroduceContract.Model> modelProvider;
    private final Provider<CreatGroupIntroduceContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public CreatGroupIntroducePresenter_Factory(
            MembersInjector<CreatGroupIntroducePresenter> creatGroupIntroducePresenterMembersInjector,
            Provider<CreatGroupIntroduceContract.Model> modelProvider,
            Provider<CreatGroupIntroduceContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        // These null checks run only with JVM assertions enabled; without them a null provider
        // fails later, when get() dereferences it.
        assert creatGroupIntroducePresenterMembersInjector != null;
        this.creatGroupIntroducePresenterMembersInjector = creatGroupIntroducePresenterMembersInjector;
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
    public CreatGroupIntroducePresenter get() {
        // Providers are read in constructor parameter order; reordering them here would mismatch
        // the presenter's argument types.
        return MembersInjectors.injectMembers(
                creatGroupIntroducePresenterMembersInjector,
                new CreatGroupIntroducePresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Equivalent to the constructor; exposes the result only as a Factory.
     */
    public static Factory<CreatGroupIntroducePresenter> create(
            MembersInjector<CreatGroupIntroducePresenter> creatGroupIntroducePresenterMembersInjector,
            Provider<CreatGroupIntroduceContract.Model> modelProvider,
            Provider<CreatGroupIntroduceContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        return new CreatGroupIntroducePresenter_Factory(
                creatGroupIntroducePresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                appManagerProvider);
    }
}
