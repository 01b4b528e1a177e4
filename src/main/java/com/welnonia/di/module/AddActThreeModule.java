/*
 * Dagger module for the AddActThree contract. It supplies the View captured by its constructor and
 * exposes the injected AddActThreeModel as AddActThreeContract.Model, both under ActivityScope.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.AddActThreeContract;
import com.welnonia.mvp.model.AddActThreeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddActThreeModule {
    private AddActThreeContract.View view;

    /**
     * 构建AddActThreeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddActThreeModule(AddActThreeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddActThreeContract.View provideAddActThreeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AddActThreeContract.Model provideAddActThreeModel(AddActThreeModel model) {
        return model;
    }
}
