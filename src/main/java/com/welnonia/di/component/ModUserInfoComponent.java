/*
 * ActivityScope Dagger component that fills the @Inject members of a ModUserInfoActivity from
 * ModUserInfoModule plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.ModUserInfoModule;
import com.welnonia.mvp.ui.activity.ModUserInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ModUserInfoModule.class, dependencies = AppComponent.class)
public interface ModUserInfoComponent {
    void inject(ModUserInfoActivity activity);
}
