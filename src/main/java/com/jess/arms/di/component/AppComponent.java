package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 全局单例的提供者, 各页面的 Component 以它为依赖 (dependencies = AppComponent.class)
 */
public interface AppComponent {
    Application application();

    //用于管理网络请求层
    IRepositoryManager repositoryManager();

    //Rxjava 错误处理
    RxErrorHandler rxErrorHandler();

    //用于管理所有 Activity
    AppManager appManager();

    Gson gson();
}
