/*
 * Dagger component with activity scope that combines CreatGroupIntroduceModule bindings with those
 * exported by AppComponent and injects them into a CreatGroupIntroduceActivity.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.CreatGroupIntroduceModule;
import com.welnonia.mvp.ui.activity.CreatGroupIntroduceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CreatGroupIntroduceModule.class, dependencies = AppComponent.class)
public interface CreatGroupIntroduceComponent {
    void inject(CreatGroupIntroduceActivity activity);
}
