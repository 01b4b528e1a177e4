/*
 * ActivityScope Dagger component that fills the @Inject members of a MsgNotificationActivity from
 * MsgNotificationModule together with the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.MsgNotificationModule;
import com.welnonia.mvp.ui.activity.MsgNotificationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MsgNotificationModule.class, dependencies = AppComponent.class)
public interface MsgNotificationComponent {
    void inject(MsgNotificationActivity activity);
}
