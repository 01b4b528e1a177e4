/*
 * ActivityScope Dagger component that fills the @Inject members of a SearchFriendActivity from
 * SearchFriendModule plus the bindings AppComponent exposes.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.SearchFriendModule;
import com.welnonia.mvp.ui.activity.SearchFriendActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SearchFriendModule.class, dependencies = AppComponent.class)
public interface SearchFriendComponent {
    void inject(SearchFriendActivity activity);
}
