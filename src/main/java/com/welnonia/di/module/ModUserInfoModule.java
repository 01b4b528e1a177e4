/*
 * Supplies the ModUserInfo View passed to the constructor and binds the injected ModUserInfoModel
 * to ModUserInfoContract.Model, giving the presenter both through interfaces alone.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ModUserInfoContract;
import com.welnonia.mvp.model.ModUserInfoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ModUserInfoModule {
    private ModUserInfoContract.View view;

    /**
     * 构建ModUserInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ModUserInfoModule( ModUserInfoContract.View view) {
        this.view = view;
    }

    /**
     * The method returns the same stored field each time, so scoping does not change which View is
     * received.
     */
    @ActivityScope
    @Provides
    ModUserInfoContract.View provideModUserInfoView() {
        return view;
    }


    @ActivityScope
    @Provides
    ModUserInfoContract.Model provideModUserInfoModel(ModUserInfoModel model) {
        return model;
    }
}
