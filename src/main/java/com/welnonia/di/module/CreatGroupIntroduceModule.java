/*
 * Binds the group-introduction screen's contracts: the view passed to the constructor is returned
 * as CreatGroupIntroduceContract.View, and the injected CreatGroupIntroduceModel is returned
 * unchanged as the contract's Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.CreatGroupIntroduceContract;
import com.welnonia.mvp.model.CreatGroupIntroduceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * 展示 {@link Module} 的用法
 *
 */
@Module
public class CreatGroupIntroduceModule {
    private CreatGroupIntroduceContract.View view;

    /**
     * 构建CreatGroupIntroduceModule时,将CreatGroupIntroduceContract.View的实现类传进来
     */
    public CreatGroupIntroduceModule(CreatGroupIntroduceContract.View view) {
        // Kept as given, null included; the matching view factory's get() is where a null is
        // rejected.
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreatGroupIntroduceContract.View provideCreatGroupIntroduceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CreatGroupIntroduceContract.Model provideCreatGroupIntroduceModel(CreatGroupIntroduceModel model) {
        return model;
    }
}
