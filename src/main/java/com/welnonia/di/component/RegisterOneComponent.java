/*
 * ActivityScope Dagger component that fills the @Inject members of a RegisterOneActivity from
 * RegisterOneModule plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.RegisterOneModule;
import com.welnonia.mvp.ui.activity.RegisterOneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RegisterOneModule.class, dependencies = AppComponent.class)
public interface RegisterOneComponent {
    void inject(RegisterOneActivity activity);
}
