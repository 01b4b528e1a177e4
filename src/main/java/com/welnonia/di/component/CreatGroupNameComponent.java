/*
 * Dagger component with activity scope that combines CreatGroupNameModule bindings with those
 * exported by AppComponent and injects them into a CreatGroupNameActivity.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.CreatGroupNameModule;
import com.welnonia.mvp.ui.activity.CreatGroupNameActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CreatGroupNameModule.class, dependencies = AppComponent.class)
public interface CreatGroupNameComponent {
    void inject(CreatGroupNameActivity activity);
}
