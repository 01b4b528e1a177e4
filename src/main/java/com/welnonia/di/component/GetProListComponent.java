/*
 * ActivityScope Dagger component that fills the @Inject members of a GetProListActivity from
 * GetProListModule plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.GetProListModule;
import com.welnonia.mvp.ui.activity.GetProListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GetProListModule.class, dependencies = AppComponent.class)
public interface GetProListComponent {
    void inject(GetProListActivity activity);
}
