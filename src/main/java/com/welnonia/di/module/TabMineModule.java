/*
 * Keeps the TabMineContract.View passed to its constructor and offers it, together with a
 * TabMineModel typed as TabMineContract.Model, as @ActivityScope bindings.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabMineContract;
import com.welnonia.mvp.model.TabMineModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TabMineModule {
    private TabMineContract.View view;

    /**
     * 构建TabMineModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public TabMineModule(TabMineContract.View view) {
        // No null check; a null view is refused later, by
        // TabMineModule_ProvideTabMineViewFactory.get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    TabMineContract.View provideTabMineView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TabMineContract.Model provideTabMineModel(TabMineModel model) {
        return model;
    }
}
