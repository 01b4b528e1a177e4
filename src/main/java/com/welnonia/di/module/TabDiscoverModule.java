/*
 * Dagger module binding the TabDiscover contract types under @ActivityScope: the View handed to
 * the constructor, and the injected TabDiscoverModel exposed as TabDiscoverContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabDiscoverContract;
import com.welnonia.mvp.model.TabDiscoverModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TabDiscoverModule {
    private TabDiscoverContract.View view;

    /**
     * 构建TabDiscoverModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TabDiscoverModule(TabDiscoverContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TabDiscoverContract.View provideTabDiscoverView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TabDiscoverContract.Model provideTabDiscoverModel(TabDiscoverModel model) {
        return model;
    }
}
