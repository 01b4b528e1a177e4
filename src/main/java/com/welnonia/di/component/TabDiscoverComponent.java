/*
 * Dagger component under ActivityScope, though its target is a fragment, that fills a
 * TabDiscoverFragment's @Inject members from TabDiscoverModule and AppComponent's bindings.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.TabDiscoverModule;
import com.welnonia.mvp.ui.fragment.TabDiscoverFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TabDiscoverModule.class, dependencies = AppComponent.class)
public interface TabDiscoverComponent {
    void inject(TabDiscoverFragment fragment);
}
