/*
 * Binds the group-name screen's contracts: the constructor's view is served as
 * CreatGroupNameContract.View, and the injected CreatGroupNameModel is served unchanged as
 * CreatGroupNameContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.CreatGroupNameContract;
import com.welnonia.mvp.model.CreatGroupNameModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * 展示 {@link Module} 的用法
 *
 */
@Module
public class CreatGroupNameModule {
    private CreatGroupNameContract.View view;

    /**
     * 构建CreatGroupNameModule时,将CreatGroupNameContract.View的实现类传进来
     */
    public CreatGroupNameModule(CreatGroupNameContract.View view) {
        // Not checked here; a null view passes until the view factory's get() rejects it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreatGroupNameContract.View provideCreatGroupNameView() {
        return this.view;
    }

    /**
     * Binding the concrete model to the interface is all this method does; it returns its argument
     * untouched.
     */
    @ActivityScope
    @Provides
    CreatGroupNameContract.Model provideCreatGroupNameModel(CreatGroupNameModel model) {
        return model;
    }
}
