/*
 * Dagger module binding the SchoolList contract types under @ActivityScope: the View given to the
 * constructor, and the injected SchoolListModel exposed as SchoolListContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.SchoolListContract;
import com.welnonia.mvp.model.SchoolListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SchoolListModule {
    private SchoolListContract.View view;

    /**
     * 构建SchoolListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SchoolListModule(SchoolListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SchoolListContract.View provideSchoolListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SchoolListContract.Model provideSchoolListModel(SchoolListModel model) {
        return model;
    }
}
