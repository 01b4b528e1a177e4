/*
 * Dagger module for the AddActTwo contract. It hands out the View given at construction and binds
 * the injected AddActTwoModel to AddActTwoContract.Model, both scoped with ActivityScope.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.AddActTwoContract;
import com.welnonia.mvp.model.AddActTwoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddActTwoModule {
    /**
     * Set once by the constructor. A null view is not caught here but in the view factory's get().
     */
    private AddActTwoContract.View view;

    /**
     * 构建AddActTwoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddActTwoModule(AddActTwoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddActTwoContract.View provideAddActTwoView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AddActTwoContract.Model provideAddActTwoModel(AddActTwoModel model) {
        return model;
    }
}
