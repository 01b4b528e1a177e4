/*
 * Binds the create-school screen's contracts: the constructor's view is served as
 * CreateSchoolContract.View, and the injected CreateSchoolModel is served unchanged as
 * CreateSchoolContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.CreateSchoolContract;
import com.welnonia.mvp.model.CreateSchoolModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * 展示 {@link Module} 的用法
 *
 */
@Module
public class CreateSchoolModule {
    private CreateSchoolContract.View view;

    /**
     * 构建CreateSchoolModule时,将CreateSchoolContract.View的实现类传进来
     */
    public CreateSchoolModule(CreateSchoolContract.View view) {
        // Stored as given; null is only caught by the view factory's get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateSchoolContract.View provideCreateSchoolView() {
        return this.view;
    }

    /**
     * Does no work beyond returning its argument as the interface type.
     */
    @ActivityScope
    @Provides
    CreateSchoolContract.Model provideCreateSchoolModel(CreateSchoolModel model) {
        return model;
    }
}
