/*
 * Provides the GroupList View handed to the constructor and exposes the injected GroupListModel as
 * GroupListContract.Model, giving the presenter both dependencies through the contract types.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.GroupListContract;
import com.welnonia.mvp.model.GroupListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupListModule {
    private GroupListContract.View view;

    /**
     * 构建GroupListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GroupListModule( GroupListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GroupListContract.View provideGroupListView() {
        // Returns the same reference on every call; a null view is caught only by the factory's
        // null check.
        return view;
    }


    @ActivityScope
    @Provides
    GroupListContract.Model provideGroupListModel(GroupListModel model) {
        return model;
    }
}
