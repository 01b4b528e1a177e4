/*
 * Dagger module binding the SchoolNews contract types under @ActivityScope: the constructor's
 * View, and the injected SchoolNewsModel exposed as SchoolNewsContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.SchoolNewsContract;
import com.welnonia.mvp.model.SchoolNewsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SchoolNewsModule {
    private SchoolNewsContract.View view;

    /**
     * 构建SchoolNewsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SchoolNewsModule(SchoolNewsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SchoolNewsContract.View provideSchoolNewsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SchoolNewsContract.Model provideSchoolNewsModel(SchoolNewsModel model) {
        return model;
    }
}
