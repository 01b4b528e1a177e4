/*
 * Tracks the app's live Activities through lifecycle callbacks that init registers on the
 * Application. It uses the newest of them to start screens, show Snackbars and finish everything.
 * The list is guarded by its own monitor because readers may run off the main thread.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 用于管理所有 Activity: 记录已创建、未销毁的 Activity 和当前在前台的 Activity,
 * 用它们启动页面、显示 Snackbar, 以及退出整个应用
 */
public final class AppManager {
    private static final String TAG = "AppManager";
    /**
     * volatile so that the double-checked locking in getAppManager never hands out a half-built
     * instance.
     */
    private static volatile AppManager sAppManager;

    private Application mApplication;
    //已创建且未销毁的 Activity, 按创建顺序
    private final List<Activity> mActivityList = new LinkedList<>();
    //当前在前台的 Activity
    private Activity mCurrentActivity;

    private final Application.ActivityLifecycleCallbacks mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (mActivityList) {
                mActivityList.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Nothing clears this on pause or stop, so it keeps the last resumed Activity until
            // onActivityDestroyed removes it.
            mCurrentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (mActivityList) {
                mActivityList.remove(activity);
            }
            if (mCurrentActivity == activity) {
                mCurrentActivity = null;
            }
        }
    };

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /**
     * 绑定到正在运行的 Application, 开始记录它的 Activity
     */
    public synchronized AppManager init(Application application) {
        if (mApplication != application) {
            if (mApplication != null) {
                mApplication.unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
            }
            synchronized (mActivityList) {
                mActivityList.clear();
            }
            mCurrentActivity = null;
            mApplication = application;
            application.registerActivityLifecycleCallbacks(mLifecycleCallbacks);
        }
        return this;
    }

    /**
     * 当前在前台的 Activity, 没有时取最后创建且未销毁的那个
     */
    public Activity getCurrentActivity() {
        if (mCurrentActivity != null) {
            return mCurrentActivity;
        }
        synchronized (mActivityList) {
            // Falls back to the most recently created live Activity. For example, a list [Main,
            // Detail] with nothing resumed gives Detail, and an empty list gives null.
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    /**
     * 从当前 Activity 启动页面, 没有 Activity 时从 Application 以新任务启动
     */
    public void startActivity(Class activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    public void startActivity(Intent intent) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            // Starting an Activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    /**
     * 在当前 Activity 上显示 Snackbar
     */
    public void showSnackbar(final String message, final boolean isLong) {
        // A Snackbar has to be built on the main thread, so calls from other threads re-post this
        // method there and run it again.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showSnackbar(message, isLong));
            return;
        }
        Activity activity = getCurrentActivity();
        if (activity == null) {
            // With no Activity alive, the message is only logged.
            Log.w(TAG, "no activity to show snackbar: " + message);
            return;
        }
        // The window's content view is used as the Snackbar's anchor.
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(view, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }

    /**
     * 关闭所有 Activity
     */
    public void killAll() {
        List<Activity> activities;
        synchronized (mActivityList) {
            // Finishes from a snapshot, so entries removed by onActivityDestroyed cannot disturb
            // the loop, and the lock is not held while finish runs.
            activities = new ArrayList<>(mActivityList);
        }
        for (Activity activity : activities) {
            activity.finish();
        }
    }
}
