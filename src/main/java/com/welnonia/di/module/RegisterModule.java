/*
 * Dagger module constructed with the screen's RegisterContract.View: it returns that same instance
 * as the view binding and binds RegisterContract.Model to the RegisterModel Dagger supplies, both
 * marked ActivityScope so one component instance reuses them.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.RegisterContract;
import com.welnonia.mvp.model.RegisterModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RegisterModule {
    private RegisterContract.View view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideRegisterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RegisterContract.Model provideRegisterModel(RegisterModel model) {
        return model;
    }
}
