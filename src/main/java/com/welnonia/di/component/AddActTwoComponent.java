/*
 * Dagger component in activity scope for AddActTwoActivity. It combines AddActTwoModule with the
 * app-wide AppComponent, and inject fills the activity's fields.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.AddActTwoModule;
import com.welnonia.mvp.ui.activity.AddActTwoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AddActTwoModule.class, dependencies = AppComponent.class)
public interface AddActTwoComponent {
    void inject(AddActTwoActivity activity);
}
