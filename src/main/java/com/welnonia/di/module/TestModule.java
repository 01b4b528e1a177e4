/*
 * Dagger module constructed with the screen's TestContract.View: it returns that same instance as
 * the view binding and binds TestContract.Model to the TestModel Dagger supplies, both marked
 * ActivityScope so one component reuses them.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TestContract;
import com.welnonia.mvp.model.TestModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TestModule {
    private TestContract.View view;

    /**
     * 构建TestModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TestModule(TestContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TestContract.View provideTestView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TestContract.Model provideTestModel(TestModel model) {
        return model;
    }
}
