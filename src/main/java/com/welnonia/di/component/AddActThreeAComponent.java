/*
 * Dagger component in activity scope for MyUserInfoActivity. It combines AddActThreeAModule with
 * the app-wide AppComponent, and inject fills the activity's fields.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.AddActThreeAModule;
import com.welnonia.mvp.ui.activity.MyUserInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AddActThreeAModule.class, dependencies = AppComponent.class)
public interface AddActThreeAComponent {
    void inject(MyUserInfoActivity activity);
}
