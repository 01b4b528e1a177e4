/*
 * Dagger component under ActivityScope, though its target is a fragment, that fills a
 * TabMineFragment's @Inject members from TabMineModule and AppComponent's bindings.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.TabMineModule;
import com.welnonia.mvp.ui.fragment.TabMineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TabMineModule.class, dependencies = AppComponent.class)
public interface TabMineComponent {
    void inject(TabMineFragment fragment);
}
