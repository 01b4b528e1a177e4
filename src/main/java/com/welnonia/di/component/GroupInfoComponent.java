/*
 * ActivityScope Dagger component that fills the @Inject members of a GroupInfoActivity from
 * GroupInfoModule plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.GroupInfoModule;
import com.welnonia.mvp.ui.activity.GroupInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GroupInfoModule.class, dependencies = AppComponent.class)
public interface GroupInfoComponent {
    void inject(GroupInfoActivity activity);
}
