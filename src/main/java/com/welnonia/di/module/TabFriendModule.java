/*
 * Keeps the TabFriendContract.View passed to its constructor and offers it, together with a
 * TabFriendModel typed as TabFriendContract.Model, as @ActivityScope bindings.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabFriendContract;
import com.welnonia.mvp.model.TabFriendModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TabFriendModule {
    private TabFriendContract.View view;

    /**
     * 构建TabFriendModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public TabFriendModule(TabFriendContract.View view) {
        // The view is not checked for null here; a null view is only rejected later, by the null
        // check in TabFriendModule_ProvideTabFriendViewFactory.get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    TabFriendContract.View provideTabFriendView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TabFriendContract.Model provideTabFriendModel(TabFriendModel model) {
        return model;
    }
}
