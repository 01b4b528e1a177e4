/*
 * ActivityScope Dagger component that fills the @Inject members of a GroupListActivity from
 * GroupListModule plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.GroupListModule;
import com.welnonia.mvp.ui.activity.GroupListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GroupListModule.class, dependencies = AppComponent.class)
public interface GroupListComponent {
    void inject(GroupListActivity activity);
}
