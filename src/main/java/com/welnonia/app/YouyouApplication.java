/*
 * Sets up process-wide services once in onCreate: the AppComponent returned by getAppComponent,
 * the SecureSharedPreferences store, Realm and the chat helper. It then restores recentCitys from
 * the saved text.
 */
package com.welnonia.app;

import android.app.Application;
import android.text.TextUtils;

import com.welnonia.app.utils.SecureSharedPreferences;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import chat.DemoHelper;
import io.realm.Realm;

/**
 * 应用入口: 创建全局的 {@link AppComponent}, 初始化本地存储、数据库和聊天
 */
public class YouyouApplication extends Application implements App {
    /**
     * 历史访问城市 (SelectorAddressActivity), restored at start from the list it saves under
     * "recentcity"
     */
    public static List<String> recentCitys = new ArrayList<>();

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = new AppComponentImpl(this);
        // Must come before the getString below, which reads through the preferences set up here.
        SecureSharedPreferences.init(this);
        Realm.init(this);
        //初始化聊天
        DemoHelper.getInstance().init(this);

        // Replaced before reading, so the list holds only what was saved.
        recentCitys = new ArrayList<>();
        String recentCityStr = SecureSharedPreferences.getString("recentcity");
        if (!TextUtils.isEmpty(recentCityStr)) {
            // The saved text is comma-separated: "a,b" gives a and b. split drops trailing empty
            // parts but keeps empty parts in the middle.
            recentCitys.addAll(Arrays.asList(recentCityStr.split(",")));
        }
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
