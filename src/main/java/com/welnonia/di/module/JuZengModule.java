/*
 * Keeps the JuZeng View given to its constructor and provides it, plus the injected JuZengModel
 * typed as JuZengContract.Model, for the presenter to receive.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.JuZengContract;
import com.welnonia.mvp.model.JuZengModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class JuZengModule {
    private JuZengContract.View view;

    /**
     * 构建JuZengModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public JuZengModule( JuZengContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    JuZengContract.View provideJuZengView() {
        return view;
    }


    /**
     * Returning the parameter unchanged only narrows its type to the contract interface.
     */
    @ActivityScope
    @Provides
    JuZengContract.Model provideJuZengModel(JuZengModel model) {
        return model;
    }
}
