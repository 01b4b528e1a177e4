/*
 * ActivityScope Dagger component that fills the @Inject members of a NoticeMsgDeleteActivity from
 * NoticeMsgDeleteModule together with the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.NoticeMsgDeleteModule;
import com.welnonia.mvp.ui.activity.NoticeMsgDeleteActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NoticeMsgDeleteModule.class, dependencies = AppComponent.class)
public interface NoticeMsgDeleteComponent {
    void inject(NoticeMsgDeleteActivity activity);
}
