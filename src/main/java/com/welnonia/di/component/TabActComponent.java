/*
 * ActivityScope Dagger component that fills the @Inject members of a TabActActivity from
 * TabActModule plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.TabActModule;
import com.welnonia.mvp.ui.activity.TabActActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TabActModule.class, dependencies = AppComponent.class)
public interface TabActComponent {
    void inject(TabActActivity activity);
}
