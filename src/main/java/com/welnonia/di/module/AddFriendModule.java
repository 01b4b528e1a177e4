/*
 * Dagger module for the AddFriend contract. It supplies the View passed to its constructor and
 * exposes the injected AddFriendModel as AddFriendContract.Model, both under ActivityScope.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.AddFriendContract;
import com.welnonia.mvp.model.AddFriendModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddFriendModule {
    /**
     * Assigned once in the constructor. A null view is accepted here and fails only when the view
     * factory's get() runs.
     */
    private AddFriendContract.View view;

    /**
     * 构建AddFriendModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddFriendModule(AddFriendContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddFriendContract.View provideAddFriendView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AddFriendContract.Model provideAddFriendModel(AddFriendModel model) {
        return model;
    }
}
