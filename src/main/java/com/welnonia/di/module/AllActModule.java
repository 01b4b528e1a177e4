/*
 * Dagger module for the AllAct contract. It returns the View given to its constructor and binds
 * the injected AllActModel to AllActContract.Model, both scoped with ActivityScope.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.AllActContract;
import com.welnonia.mvp.model.AllActModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AllActModule {
    private AllActContract.View view;

    /**
     * 构建AllActModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AllActModule(AllActContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AllActContract.View provideAllActView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AllActContract.Model provideAllActModel(AllActModel model) {
        return model;
    }
}
