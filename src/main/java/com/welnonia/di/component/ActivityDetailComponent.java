/*
 * Dagger component in activity scope for ActivityDetailActivity. It combines ActivityDetailModule
 * with the app-wide AppComponent, and inject fills the activity's fields.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.ActivityDetailModule;
import com.welnonia.mvp.ui.activity.ActivityDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ActivityDetailModule.class, dependencies = AppComponent.class)
public interface ActivityDetailComponent {
    void inject(ActivityDetailActivity activity);
}
