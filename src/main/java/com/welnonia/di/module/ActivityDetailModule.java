/*
 * Dagger module for the ActivityDetail contract. It hands out the View captured at construction
 * and binds the injected ActivityDetailModel to the contract's Model type, both under
 * ActivityScope.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ActivityDetailContract;
import com.welnonia.mvp.model.ActivityDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ActivityDetailModule {
    /**
     * Set once by the constructor. A null view is not rejected here; it fails only when the view
     * factory's get() runs.
     */
    private ActivityDetailContract.View view;

    /**
     * 构建ActivityDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ActivityDetailModule(ActivityDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActivityDetailContract.View provideActivityDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ActivityDetailContract.Model provideActivityDetailModel(ActivityDetailModel model) {
        return model;
    }
}
