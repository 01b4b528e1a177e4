/*
 * Hands the GroupMermbers View received at construction to the injection graph and exposes the
 * injected GroupMermbersModel as GroupMermbersContract.Model, so the presenter sees only the
 * contract interfaces.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.GroupMermbersContract;
import com.welnonia.mvp.model.GroupMermbersModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupMermbersModule {
    private GroupMermbersContract.View view;

    /**
     * 构建GroupMermbersModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GroupMermbersModule( GroupMermbersContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GroupMermbersContract.View provideGroupMermbersView() {
        return view;
    }


    /**
     * ActivityScope lets a component of that scope cache the returned model, so repeated requests
     * within that component share one instance.
     */
    @ActivityScope
    @Provides
    GroupMermbersContract.Model provideGroupMermbersModel(GroupMermbersModel model) {
        return model;
    }
}
