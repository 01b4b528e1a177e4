/*
 * Dagger component with activity scope that combines AllActModule bindings with AppComponent's
 * exports and injects them into an AllActFragment.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.AllActModule;
import com.welnonia.mvp.ui.fragment.AllActFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AllActModule.class, dependencies = AppComponent.class)
public interface AllActComponent {
    void inject(AllActFragment fragment);
}
