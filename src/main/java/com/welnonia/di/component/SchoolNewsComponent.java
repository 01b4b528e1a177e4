/*
 * ActivityScope Dagger component that fills the @Inject members of a SchoolNewsActivity from
 * SchoolNewsModule plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.SchoolNewsModule;
import com.welnonia.mvp.ui.activity.SchoolNewsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SchoolNewsModule.class, dependencies = AppComponent.class)
public interface SchoolNewsComponent {
    void inject(SchoolNewsActivity activity);
}
