/*
 * Dagger component with activity scope that combines CreateYearModule bindings with those exported
 * by AppComponent and injects them into a CreateYearActivity.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.CreateYearModule;
import com.welnonia.mvp.ui.activity.CreateYearActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CreateYearModule.class, dependencies = AppComponent.class)
public interface CreateYearComponent {
    void inject(CreateYearActivity activity);
}
