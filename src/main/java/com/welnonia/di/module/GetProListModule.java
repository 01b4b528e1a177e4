/*
 * Keeps the GetProList View passed in at construction and exposes it, together with the injected
 * GetProListModel typed as GetProListContract.Model, as bindings for the presenter.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.GetProListContract;
import com.welnonia.mvp.model.GetProListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GetProListModule {
    private GetProListContract.View view;

    /**
     * 构建GetProListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GetProListModule( GetProListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GetProListContract.View provideGetProListView() {
        return view;
    }


    /**
     * Under ActivityScope, a component with the same scope keeps the first model returned here and
     * reuses it rather than calling again.
     */
    @ActivityScope
    @Provides
    GetProListContract.Model provideGetProListModel(GetProListModel model) {
        return model;
    }
}
