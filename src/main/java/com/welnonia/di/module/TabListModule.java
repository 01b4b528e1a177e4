/*
 * Keeps the TabListContract.View passed to its constructor and offers it, together with a
 * TabListModel typed as TabListContract.Model, as @ActivityScope bindings.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabListContract;
import com.welnonia.mvp.model.TabListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TabListModule {
    private TabListContract.View view;

    /**
     * 构建TabListModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public TabListModule(TabListContract.View view) {
        // No null check; a null view is refused later, in
        // TabListModule_ProvideTabListViewFactory.get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    TabListContract.View provideTabListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TabListContract.Model provideTabListModel(TabListModel model) {
        return model;
    }
}
