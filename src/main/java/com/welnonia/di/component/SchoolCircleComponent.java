/*
 * Dagger component under ActivityScope, though its target is a fragment, that fills a
 * SchoolCircleFragment's @Inject members from SchoolCircleModule and AppComponent's bindings.
 */
package com.welnonia.di.component;

import com.welnonia.di.module.SchoolCircleModule;
import com.welnonia.mvp.ui.fragment.SchoolCircleFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SchoolCircleModule.class, dependencies = AppComponent.class)
public interface SchoolCircleComponent {
    void inject(SchoolCircleFragment fragment);
}
