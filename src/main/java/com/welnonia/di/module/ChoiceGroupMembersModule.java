/*
 * Dagger module for the ChoiceGroupMembers contract. It supplies the View captured by its
 * constructor and exposes the injected ChoiceGroupMembersModel as
 * ChoiceGroupMembersContract.Model, both under ActivityScope.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ChoiceGroupMembersContract;
import com.welnonia.mvp.model.ChoiceGroupMembersModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ChoiceGroupMembersModule {
    /**
     * Set once by the constructor. A null view is not rejected at this point; a factory that reads
     * it through a checkNotNull wrapper would throw instead.
     */
    private ChoiceGroupMembersContract.View view;

    /**
     * 构建ChoiceGroupMembersModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChoiceGroupMembersModule(ChoiceGroupMembersContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChoiceGroupMembersContract.View provideChoiceGroupMembersView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ChoiceGroupMembersContract.Model provideChoiceGroupMembersModel(ChoiceGroupMembersModel model) {
        return model;
    }
}
