/*
 * Dagger module for the AddAct contract. It supplies the View given to its constructor and exposes
 * the injected AddActModel as AddActContract.Model, both scoped with ActivityScope.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.AddActContract;
import com.welnonia.mvp.model.AddActModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddActModule {
    private AddActContract.View view;

    /**
     * 构建AddActModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddActModule(AddActContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddActContract.View provideAddActView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AddActContract.Model provideAddActModel(AddActModel model) {
        return model;
    }
}
