/*
 * Dagger component under ActivityScope, though its target is a fragment, that fills a
 * TestFragment's @Inject members from TestModule and AppComponent's bindings.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.TestModule;
import com.welnonia.mvp.ui.fragment.TestFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TestModule.class, dependencies = AppComponent.class)
public interface TestComponent {
    void inject(TestFragment fragment);
}
