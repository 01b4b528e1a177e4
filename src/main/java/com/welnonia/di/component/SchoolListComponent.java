/*
 * ActivityScope Dagger component that fills the @Inject members of a SchoolListActivity from
 * SchoolListModule plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.SchoolListModule;
import com.welnonia.mvp.ui.activity.SchoolListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SchoolListModule.class, dependencies = AppComponent.class)
public interface SchoolListComponent {
    void inject(SchoolListActivity activity);
}
