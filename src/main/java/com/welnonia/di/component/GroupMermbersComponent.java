/*
 * ActivityScope Dagger component that fills the @Inject members of a GroupMermbersActivity from
 * GroupMermbersModule together with the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.GroupMermbersModule;
import com.welnonia.mvp.ui.activity.GroupMermbersActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GroupMermbersModule.class, dependencies = AppComponent.class)
public interface GroupMermbersComponent {
    void inject(GroupMermbersActivity activity);
}
