/*
 * Binds the create-year screen's contracts: the view given to the constructor becomes
 * CreateYearContract.View, and the injected CreateYearModel becomes CreateYearContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.CreateYearContract;
import com.welnonia.mvp.model.CreateYearModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * 展示 {@link Module} 的用法
 *
 */
@Module
public class CreateYearModule {
    private CreateYearContract.View view;

    /**
     * 构建CreateYearModule时,将CreateYearContract.View的实现类传进来
     */
    public CreateYearModule(CreateYearContract.View view) {
        // Not validated; a null view is rejected only by the view factory's get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateYearContract.View provideCreateYearView() {
        return this.view;
    }

    /**
     * Only re-exposes the concrete model through the contract interface.
     */
    @ActivityScope
    @Provides
    CreateYearContract.Model provideCreateYearModel(CreateYearModel model) {
        return model;
    }
}
