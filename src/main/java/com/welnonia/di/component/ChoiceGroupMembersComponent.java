/*
 * Dagger component with activity scope that combines ChoiceGroupMembersModule bindings with those
 * exported by AppComponent and injects them into a ChoiceGroupMembersActivity.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.ChoiceGroupMembersModule;
import com.welnonia.mvp.ui.activity.ChoiceGroupMembersActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ChoiceGroupMembersModule.class, dependencies = AppComponent.class)
public interface ChoiceGroupMembersComponent {
    void inject(ChoiceGroupMembersActivity activity);
}
