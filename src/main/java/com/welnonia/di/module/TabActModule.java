/*
 * Dagger module binding the TabAct contract types under @ActivityScope: the View given to the
 * constructor, and the injected TabActModel exposed as TabActContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabActContract;
import com.welnonia.mvp.model.TabActModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TabActModule {
    private TabActContract.View view;

    /**
     * 构建TabActModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TabActModule(TabActContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TabActContract.View provideTabActView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TabActContract.Model provideTabActModel(TabActModel model) {
        return model;
    }
}
