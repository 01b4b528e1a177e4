/*
 * Binds the create-class screen's contracts: the view given to the constructor is returned as
 * CreateClassContract.View, and the injected CreateClassModel is returned as
 * CreateClassContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.CreateClassContract;
import com.welnonia.mvp.model.CreateClassModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * 展示 {@link Module} 的用法
 *
 */
@Module
public class CreateClassModule {
    private CreateClassContract.View view;

    /**
     * 构建CreateClassModule时,将CreateClassContract.View的实现类传进来
     */
    public CreateClassModule(CreateClassContract.View view) {
        // Accepted without checks; a null view is only rejected by the view factory's get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateClassContract.View provideCreateClassView() {
        return this.view;
    }

    /**
     * Returns the argument unchanged, exposing the concrete model through its contract interface.
     */
    @ActivityScope
    @Provides
    CreateClassContract.Model provideCreateClassModel(CreateClassModel model) {
        return model;
    }
}
