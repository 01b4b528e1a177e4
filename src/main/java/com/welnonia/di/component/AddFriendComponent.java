/*
 * Dagger component with activity scope that combines AddFriendModule bindings with those exported
 * by AppComponent and injects them into an AddFriendActivity.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.AddFriendModule;
import com.welnonia.mvp.ui.activity.AddFriendActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AddFriendModule.class, dependencies = AppComponent.class)
public interface AddFriendComponent {
    void inject(AddFriendActivity activity);
}
