/*
 * Dagger component in activity scope for AddActActivity. It combines AddActModule with the
 * app-wide AppComponent, and inject fills the activity's fields.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.AddActModule;
import com.welnonia.mvp.ui.activity.AddActActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AddActModule.class, dependencies = AppComponent.class)
public interface AddActComponent {
    void inject(AddActActivity activity);
}
