/*
 * Dagger module binding the SearchFriend contract types under @ActivityScope: the View passed to
 * the constructor, and the injected SearchFriendModel exposed as SearchFriendContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.SearchFriendContract;
import com.welnonia.mvp.model.SearchFriendModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SearchFriendModule {
    private SearchFriendContract.View view;

    /**
     * 构建SearchFriendModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchFriendModule(SearchFriendContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchFriendContract.View provideSearchFriendView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchFriendContract.Model provideSearchFriendModel(SearchFriendModel model) {
        return model;
    }
}
