/*
 * ActivityScope Dagger component that fills the @Inject members of a FriendAddActivity from
 * FriendAddModule plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.FriendAddModule;
import com.welnonia.mvp.ui.activity.FriendAddActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FriendAddModule.class, dependencies = AppComponent.class)
public interface FriendAddComponent {
    void inject(FriendAddActivity activity);
}
