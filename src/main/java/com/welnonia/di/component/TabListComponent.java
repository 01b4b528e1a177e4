/*
 * Dagger component under ActivityScope, though its target is a fragment, that fills a
 * TabListFragment's @Inject members from TabListModule and AppComponent's bindings.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.TabListModule;
import com.welnonia.mvp.ui.fragment.TabListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TabListModule.class, dependencies = AppComponent.class)
public interface TabListComponent {
    void inject(TabListFragment fragment);
}
