/*
 * Dagger module for the AddActThreeA contract. It returns the View passed to its constructor and
 * binds the injected AddActThreeAModel to AddActThreeAContract.Model, both under ActivityScope.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.AddActThreeAContract;
import com.welnonia.mvp.model.AddActThreeAModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddActThreeAModule {
    /**
     * Assigned once in the constructor. A null value passes here and fails only when the view
     * factory's get() runs.
     */
    private AddActThreeAContract.View view;

    /**
     * 构建AddActThreeAModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddActThreeAModule(AddActThreeAContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddActThreeAContract.View provideAddActThreeAView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AddActThreeAContract.Model provideAddActThreeAModel(AddActThreeAModel model) {
        return model;
    }
}
