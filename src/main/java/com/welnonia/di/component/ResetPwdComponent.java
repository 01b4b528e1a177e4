/*
 * ActivityScope Dagger component that fills the @Inject members of a ResetPwdActivity from
 * ResetPwdModule plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.ResetPwdModule;
import com.welnonia.mvp.ui.activity.ResetPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ResetPwdModule.class, dependencies = AppComponent.class)
public interface ResetPwdComponent {
    void inject(ResetPwdActivity activity);
}
