/*
 * Dagger component under ActivityScope, though its target is a fragment, that fills a
 * TabMessageFragment's @Inject members from TabMessageModule and AppComponent's bindings.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.TabMessageModule;
import com.welnonia.mvp.ui.fragment.TabMessageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TabMessageModule.class, dependencies = AppComponent.class)
public interface TabMessageComponent {
    void inject(TabMessageFragment fragment);
}
