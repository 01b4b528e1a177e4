/*
 * Binds the forgot-password screen's contracts through methods named provideCreateYearView and
 * provideCreateYearModel: the first returns the view passed to the constructor, the second returns
 * the injected ForgetPassWordModel as ForgetPassWordContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ForgetPassWordContract;
import com.welnonia.mvp.model.RespBean.ForgetPassWordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * 展示 {@link Module} 的用法
 *
 */
@Module
public class ForgetPassWordModule {
    private ForgetPassWordContract.View view;

    /**
     * 构建ForgetPassWordModule时,将ForgetPassWordContract.View的实现类传进来
     */
    public ForgetPassWordModule(ForgetPassWordContract.View view) {
        // Stored without checks; a null view is rejected only by the view factory's get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPassWordContract.View provideCreateYearView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged; the ForgetPassWordModel here comes from the RespBean
     * package.
     */
    @ActivityScope
    @Provides
    ForgetPassWordContract.Model provideCreateYearModel(ForgetPassWordModel model) {
        return model;
    }
}
