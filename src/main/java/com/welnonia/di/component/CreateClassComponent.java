/*
 * Dagger component with activity scope that combines CreateClassModule bindings with those
 * exported by AppComponent and injects them into a CreateProActivity.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.CreateClassModule;
import com.welnonia.mvp.ui.activity.CreateProActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CreateClassModule.class, dependencies = AppComponent.class)
public interface CreateClassComponent {
    void inject(CreateProActivity activity);
}
