/*
 * Dagger component in activity scope for AddActThreeActivity. It combines AddActThreeModule with
 * the app-wide AppComponent, and inject fills the activity's fields.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.AddActThreeModule;
import com.welnonia.mvp.ui.activity.AddActThreeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AddActThreeModule.class, dependencies = AppComponent.class)
public interface AddActThreeComponent {
    void inject(AddActThreeActivity activity);
}
