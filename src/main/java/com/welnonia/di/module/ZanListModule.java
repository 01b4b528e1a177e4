/*
 * Keeps the ZanListContract.View passed to its constructor and offers it, together with a
 * ZanListModel typed as ZanListContract.Model, as @ActivityScope bindings.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ZanListContract;
import com.welnonia.mvp.model.ZanListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ZanListModule {
    private ZanListContract.View view;

    /**
     * 构建ZanListModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ZanListModule(ZanListContract.View view) {
        // No null check; a null view is rejected later, in
        // ZanListModule_ProvideZanListViewFactory.get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    ZanListContract.View provideZanListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ZanListContract.Model provideZanListModel(ZanListModel model) {
        return model;
    }
}
