/*
 * Binds the class-list screen's contracts: the view is the object handed to the constructor, and
 * the model is the ClassListModel instance Dagger supplies, exposed as ClassListContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ClassListContract;
import com.welnonia.mvp.model.ClassListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * 展示 {@link Module} 的用法
 *
 */
@Module
public class ClassListModule {
    private ClassListContract.View view;

    /**
     * 构建ClassListModule时,将ClassListContract.View的实现类传进来
     */
    public ClassListModule(ClassListContract.View view) {
        // Stored as given; a null view is only caught when the view factory's get() checks what
        // this module returns.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassListContract.View provideClassListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClassListContract.Model provideClassListModel(ClassListModel model) {
        return model;
    }
}
