/*
 * Dagger component with activity scope that combines CreateSchoolModule bindings with those
 * exported by AppComponent and injects them into a CreateSchoolActivity.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.CreateSchoolModule;
import com.welnonia.mvp.ui.activity.CreateSchoolActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CreateSchoolModule.class, dependencies = AppComponent.class)
public interface CreateSchoolComponent {
    void inject(CreateSchoolActivity activity);
}
