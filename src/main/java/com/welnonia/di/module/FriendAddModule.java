/*
 * Supplies the FriendAdd bindings for its presenter: the View given to the constructor is returned
 * unchanged, and the injected FriendAddModel is exposed through the FriendAddContract.Model
 * interface.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.FriendAddContract;
import com.welnonia.mvp.model.FriendAddModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendAddModule {
    private FriendAddContract.View view;

    /**
     * 构建FriendAddModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FriendAddModule( FriendAddContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FriendAddContract.View provideFriendAddView() {
        return view;
    }


    /**
     * Binding the concrete model to the interface lets the presenter depend only on
     * FriendAddContract.Model.
     */
    @ActivityScope
    @Provides
    FriendAddContract.Model provideFriendAddModel(FriendAddModel model) {
        return model;
    }
}
