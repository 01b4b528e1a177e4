/*
 * ActivityScope Dagger component that fills the @Inject members of a ZanListActivity from
 * ZanListModule plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.ZanListModule;
import com.welnonia.mvp.ui.activity.ZanListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ZanListModule.class, dependencies = AppComponent.class)
public interface ZanListComponent {
    void inject(ZanListActivity activity);
}
