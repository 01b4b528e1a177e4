/*
 * ActivityScope Dagger component that fills the @Inject members of a MainActivity from MainModule
 * plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.MainModule;
import com.welnonia.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
