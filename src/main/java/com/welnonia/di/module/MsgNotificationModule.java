/*
 * Provides the MsgNotification View given at construction and exposes the injected
 * MsgNotificationModel as MsgNotificationContract.Model, so the presenter is wired to the contract
 * interfaces rather than concrete classes.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.MsgNotificationContract;
import com.welnonia.mvp.model.MsgNotificationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MsgNotificationModule {
    private MsgNotificationContract.View view;

    /**
     * 构建MsgNotificationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MsgNotificationModule( MsgNotificationContract.View view) {
        // The reference is kept as given and nothing checks it here, so a null View is caught only
        // when a factory's get() calls the provide method.
        this.view = view;
    }

    @ActivityScope
    @Provides
    MsgNotificationContract.View provideMsgNotificationView() {
        return view;
    }


    @ActivityScope
    @Provides
    MsgNotificationContract.Model provideMsgNotificationModel(MsgNotificationModel model) {
        return model;
    }
}
