/*
 * Dagger module binding the SchoolCircle contract types under @ActivityScope: the View handed to
 * the constructor, and the injected SchoolCircleModel exposed as SchoolCircleContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.SchoolCircleContract;
import com.welnonia.mvp.model.SchoolCircleModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SchoolCircleModule {
    private SchoolCircleContract.View view;

    /**
     * 构建SchoolCircleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SchoolCircleModule(SchoolCircleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SchoolCircleContract.View provideSchoolCircleView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SchoolCircleContract.Model provideSchoolCircleModel(SchoolCircleModel model) {
        return model;
    }
}
