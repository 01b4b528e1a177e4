/*
 * Dagger component with activity scope that combines ForgetPassWordModule bindings with those
 * exported by AppComponent and injects them into a ForgetPassWordActivity.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.ForgetPassWordModule;
import com.welnonia.mvp.ui.activity.ForgetPassWordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ForgetPassWordModule.class, dependencies = AppComponent.class)
public interface CreateForgetPwdComponent {
    void inject(ForgetPassWordActivity activity);
}
