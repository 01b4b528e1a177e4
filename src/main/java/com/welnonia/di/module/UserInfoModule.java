/*
 * Dagger module constructed with the screen's UserInfoContract.View: it returns that same instance
 * as the view binding and binds UserInfoContract.Model to the UserInfoModel Dagger supplies, both
 * marked ActivityScope so one component instance reuses them.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.UserInfoContract;
import com.welnonia.mvp.model.UserInfoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UserInfoModule {
    private UserInfoContract.View view;

    /**
     * 构建UserInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserInfoModule(UserInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserInfoContract.View provideUserInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UserInfoContract.Model provideUserInfoModel(UserInfoModel model) {
        return model;
    }
}
