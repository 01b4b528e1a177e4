/*
 * Shows a web page in an embedded WebView, taking its address and toolbar title from a Bundle
 * stored under the "bundle" extra. setupActivityComponent injects the presenter, initView names
 * the layout, and initData reads the extras, configures the WebView settings and starts the load.
 * The inner client keeps link navigation inside the same view and ties the page start, finish and
 * error callbacks to showLoading and hideLoading, which share the single loadingDialog field.
 * onDestroy releases that dialog and tears the WebView down before the base class runs.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.di.component.DaggerWebViewComponent;
import com.welnonia.di.module.WebViewModule;
import com.welnonia.mvp.contract.WebViewContract;
import com.welnonia.mvp.presenter.WebViewPresenter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>描述：自定义webviewActivity界面</p>
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * At most one dialog exists at a time. showLoading creates it only while this is null, and
     * hideLoading sets it back to null so the next page start can show a fresh one.
     */
    LoadingDialog loadingDialog=null;
    /**
     * Read from the incoming bundle in initData. An empty or null value means nothing is loaded.
     */
    String url=null;
    String title=null;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view passed to WebViewModule, then
        // injects the presenter into this instance.
        DaggerWebViewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .webViewModule(new WebViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // A non-zero layout id lets the base class call setContentView itself.
        return R.layout.activity_web_view; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData() {
        //获取前一个界面数据
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Both keys are read from the same "bundle" extra that launchActivity(Class, Bundle)
        // writes when this screen opens others.
        url = bundle.getString("url");
        title = bundle.getString("title");

        toolbarTitle.setText(title);

        WebSettings webSettings = webview.getSettings();
        webSettings.setSaveFormData(false);
        // Only the agreement page ("用户协议") gets zoom and overview mode so a wide document fits the
        // screen. Every other title turns zoom off, so a caller must pass exactly that title to
        // get zooming.
        if(title.equals("用户协议")){
            webSettings.setSupportZoom(true);
            webSettings.setLoadWithOverviewMode(true);
        }else{
            webSettings.setSupportZoom(false);
        }

        webSettings.setJavaScriptEnabled(true);//是否支持js
        // An empty or null url skips loading, leaving a blank view even though the client below is
        // still attached.
        if(!TextUtils.isEmpty(url)){
            webview.loadUrl(url);
        }
        webview.setWebViewClient(new MyWebView(this,webview));
        webview.setWebChromeClient(new WebChromeClient());
    }

    /**
     * 自定义WebViewClient 拦截URL
     */
    public  class MyWebView extends WebViewClient {
        /**
         * Log tag resolves to the inner class's simple name, "MyWebView".
         */
        private  String TAG = getClass().getSimpleName();
        private Context mContext;
        private WebView webView;
        public MyWebView(Context mcontext,WebView webView){
            this.mContext = mcontext;
            this.webView = webView;
        }


        /**
         * Loads every non-null link in this same WebView and returns true, so the navigation is
         * never passed on to another app. A null url is simply consumed.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null) {
                webView.loadUrl(url);
                Log.d(TAG,"--->shouldOverrideUrlLoading--->");
            }
            return true;
        }

        /**
         * Passes straight to the default handling; no credentials are supplied here.
         */
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);

        }

        /**
         * Fires for the first load and for every in-view link, but the null check in showLoading
         * stops a second dialog from stacking on one already showing.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d(TAG,"--->onPageStarted--->");
            showLoading();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoading();
        }
        /**
         * Hides the dialog before reporting, so a failed load does not leave the spinner on screen
         * behind the message.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            hideLoading();
            showMessage("加载失败!!!");
        }
    }


    /**
     * 显示加载
     *
     */
    @Override
    public void showLoading() {
        // getThis returns this activity, so the check comes down to whether a dialog already
        // exists.
        if((getThis()!=null)&&(loadingDialog==null)){
            loadingDialog=new LoadingDialog(getThis());
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载
     *
     */
    @Override
    public void hideLoading() {
        // Dismisses, cancels and drops the reference, so the next showLoading builds a new dialog.
        if((getThis()!=null)&&(loadingDialog!=null)&&(loadingDialog.isShowing())){
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog=null;
        }
    }




    /**
     * 请求WebViewBean方法
     *
     * @param
     */
    public void reqWebViewBeanMethod(){
        /**key1 value1 是网络请求的参数名对应参数值*/
        Map<String,String> requestBody=new HashMap();
        // Puts an account/password pair into the request map and passes it with an empty Bundle to
        // the presenter's requestWebViewBeanMethod.
        requestBody.put("account","<account>");
        requestBody.put("password","<password>");
        Bundle bundle=new Bundle();
        ( (WebViewPresenter)mPresenter).requestWebViewBeanMethod(bundle,requestBody);
    }



    @Override
    protected void onDestroy() {
        // The dialog is released first so it does not outlive the activity window.
        if((loadingDialog!=null)&&(loadingDialog.isShowing())){
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog=null;
        }
        if (webview != null) {
            // Loading empty HTML stops the current page and its scripts, and clearing history
            // drops its back stack. Detaching the view from its parent means destroy runs on a
            // view no longer in the hierarchy.
            webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webview.clearHistory();
            ((ViewGroup) webview.getParent()).removeView(webview);
            webview.destroy();
            webview = null;
        }
        // The base teardown runs only after the WebView has been destroyed and nulled.
        super.onDestroy();
    }

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为空
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before anything is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param clazz 所跳转的目的Activity类
     */
    @Override
    public void launchActivity(@NonNull Class clazz) {
        Intent intent=new Intent(getThis(),clazz);
        UiUtils.startActivity(intent);
    }

    /**
     * 通过Class跳转界面

     * 拥有Bundle参数
     *
     * @param clazz
     * @param bundle
     */
    @Override
    public void launchActivity(@NonNull Class clazz, @NonNull Bundle bundle) {
        Intent intent=new Intent(getThis(),clazz);
        // Uses the "bundle" key, the same key initData reads on the receiving side.
        intent.putExtra("bundle",bundle);
        UiUtils.startActivity(intent);
    }

    /**
     * 关闭界面
     *
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Context getThis() {
        return this;
    }
}
