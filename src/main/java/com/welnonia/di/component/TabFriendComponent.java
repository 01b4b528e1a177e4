/*
 * Dagger component under ActivityScope, though its target is a fragment, that fills a
 * TabFriendFragment's @Inject members from TabFriendModule and AppComponent's bindings.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.TabFriendModule;
import com.welnonia.mvp.ui.fragment.TabFriendFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TabFriendModule.class, dependencies = AppComponent.class)
public interface TabFriendComponent {
    void inject(TabFriendFragment fragment);
}
