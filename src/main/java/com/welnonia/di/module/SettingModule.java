/*
 * Dagger module constructed with the screen's SettingContract.View: it returns that same instance
 * as the view binding and binds SettingContract.Model to the SettingModel Dagger supplies, both
 * marked ActivityScope so one component instance reuses them.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.SettingContract;
import com.welnonia.mvp.model.SettingModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SettingModule {
    private SettingContract.View view;

    /**
     * 构建SettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SettingContract.Model provideSettingModel(SettingModel model) {
        return model;
    }
}
