/*
 * ActivityScope Dagger component that fills the @Inject members of a PersonCircleActivity from
 * PersonCircleModule plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.PersonCircleModule;
import com.welnonia.mvp.ui.activity.PersonCircleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PersonCircleModule.class, dependencies = AppComponent.class)
public interface PersonCircleComponent {
    void inject(PersonCircleActivity activity);
}
