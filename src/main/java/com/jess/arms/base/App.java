package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/**
 * 由 Application 实现, 让 Activity / Fragment / Holder 拿到全局的 {@link AppComponent}
 */
public interface App {
    AppComponent getAppComponent();
}
