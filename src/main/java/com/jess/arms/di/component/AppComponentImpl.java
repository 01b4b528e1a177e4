/*
 * Builds the app-wide objects once from the Application and returns the same instances on every
 * call. These are one Gson shared with the repository manager, the AppManager singleton bound to
 * this application, and an error handler that logs each failure and shows a short Snackbar.
 */
package com.jess.arms.di.component;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.UiUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import retrofit2.HttpException;

/**
 * {@link AppComponent} 的实现, 由 Application 创建一次并持有, 里面的对象在整个应用内只有一份
 */
public class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final AppManager mAppManager;

    public AppComponentImpl(Application application) {
        this.mApplication = application;
        this.mGson = new Gson();
        this.mRepositoryManager = new RepositoryManager(mGson);
        // init registers activity tracking on this application, and the error handler's Snackbar
        // uses that tracking to find an Activity.
        this.mAppManager = AppManager.getAppManager().init(application);
        //请求出错时打印日志并提示用户
        this.mRxErrorHandler = new RxErrorHandler(application, (context, t) -> {
            Log.w("RxErrorHandler", t);
            UiUtils.snackbarText(errorMessage(t));
        });
    }

    /**
     * Picks the Snackbar text by exception type, subclasses included. Host-lookup and connect
     * failures share one message, and a timeout gets its own. An HTTP error appends its status
     * code, so a 404 gives the server-error text plus " 404". JSON parse failures have their own
     * text, and anything else gets the generic text.
     */
    private static String errorMessage(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (t instanceof HttpException) {
            return "服务器错误 " + ((HttpException) t).code();
        } else if (t instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "未知错误";
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public Gson gson() {
        return mGson;
    }
}
