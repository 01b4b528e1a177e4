/*
 * ActivityScope Dagger component that fills the @Inject members of a QcodeDetailActivity from
 * QcodeDetailModule plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.QcodeDetailModule;
import com.welnonia.mvp.ui.activity.QcodeDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = QcodeDetailModule.class, dependencies = AppComponent.class)
public interface QcodeDetailComponent {
    void inject(QcodeDetailActivity activity);
}
