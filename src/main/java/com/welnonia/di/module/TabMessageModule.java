/*
 * Keeps the TabMessageContract.View passed to its constructor and offers it, together with a
 * TabMessageModel typed as TabMessageContract.Model, as @ActivityScope bindings.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabMessageContract;
import com.welnonia.mvp.model.TabMessageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TabMessageModule {
    private TabMessageContract.View view;

    /**
     * 构建TabMessageModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public TabMessageModule(TabMessageContract.View view) {
        // Stored without a check; a null view is only rejected in
        // TabMessageModule_ProvideTabMessageViewFactory.get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    TabMessageContract.View provideTabMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TabMessageContract.Model provideTabMessageModel(TabMessageModel model) {
        return model;
    }
}
