/*
 * Stores the GroupInfo View from its constructor and provides it, along with the injected
 * GroupInfoModel exposed as GroupInfoContract.Model, to the dependency graph.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.GroupInfoContract;
import com.welnonia.mvp.model.GroupInfoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupInfoModule {
    /**
     * Assigned only in the constructor, so every request returns this same reference.
     */
    private GroupInfoContract.View view;

    /**
     * 构建GroupInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GroupInfoModule( GroupInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GroupInfoContract.View provideGroupInfoView() {
        return view;
    }


    @ActivityScope
    @Provides
    GroupInfoContract.Model provideGroupInfoModel(GroupInfoModel model) {
        return model;
    }
}
