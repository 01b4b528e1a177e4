/*
 * Dagger component with activity scope that combines ClassListModule bindings with those exported
 * by AppComponent and injects them into a ClassListActivity.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.ClassListModule;
import com.welnonia.mvp.ui.activity.ClassListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ClassListModule.class, dependencies = AppComponent.class)
public interface ClassListComponent {
    void inject(ClassListActivity activity);
}
