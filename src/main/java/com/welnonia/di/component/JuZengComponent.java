/*
 * ActivityScope Dagger component that fills the @Inject members of a JuZengActivity from
 * JuZengModule plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.JuZengModule;
import com.welnonia.mvp.ui.activity.JuZengActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = JuZengModule.class, dependencies = AppComponent.class)
public interface JuZengComponent {
    void inject(JuZengActivity activity);
}
