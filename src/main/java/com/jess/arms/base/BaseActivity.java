/*
 * Base for screens with a fixed creation order: emit CREATE, hand the app-wide AppComponent to the
 * subclass, let it return a layout id, bind views, register with EventBus, then call initData.
 * Each lifecycle callback is also pushed into a BehaviorSubject, so Rx streams composed with
 * bindToLifecycle or bindUntilEvent stop at the matching later event. onDestroy undoes the setup:
 * it unbinds views, unregisters from EventBus and calls onDestroy on the presenter.
 */
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Activity 的基类: 创建时注入 Presenter、设置布局并绑定 ButterKnife、注册 EventBus, 然后 initData;
 * 销毁时全部释放. 它同时提供 Rxjava 的生命周期, 让请求随页面销毁而结束.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {
    /**
     * Simple class name of the concrete subclass, for use as a log tag.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * A BehaviorSubject keeps the latest event, so a stream bound midway through the lifecycle
     * still knows where the activity is.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;
    @Inject
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(ActivityEvent.CREATE);
        // Requires the Application to implement App; otherwise this cast throws.
        AppComponent appComponent = ((App) getApplication()).getAppComponent();
        setupActivityComponent(appComponent);//提供 AppComponent (提供所有的单例对象) 给子类, 进行 Component 依赖
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {//如果 initView 返回 0, 框架则不会调用 setContentView()
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);//绑定到 butterknife
        }
        if (useEventBus()) {//如果要使用 eventbus 请将此方法返回 true
            EventBus.getDefault().register(this);//注册到事件主线
        }
        initData();
    }

    /**
     * 提供 AppComponent (提供所有的单例对象) 给子类, 进行 Component 依赖
     */
    public abstract void setupActivityComponent(AppComponent appComponent);

    /**
     * 返回布局 id, 返回 0 时不设置布局
     */
    public abstract int initView(Bundle savedInstanceState);

    /**
     * 布局设置好之后初始化数据
     */
    public abstract void initData();

    /**
     * 是否使用 eventBus, 默认为使用 (true)
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * 接收 EventBus 上发出的 {@link MessageEvent}, 子类覆写时先调用 super
     */
    @Subscriber
    public void OnEventBus(MessageEvent event) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // PAUSE, STOP and DESTROY are emitted before super, so bound streams end before the
        // framework tears the activity down.
        mLifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        // Unbinder.EMPTY means there were no bindings; only a real unbinder is unbound.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        // useEventBus must return the same value here as in onCreate, or unregister runs for a
        // subscriber that was never registered.
        if (useEventBus()) {//如果要使用 eventbus 请将此方法返回 true
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();//释放资源
        }
        this.mPresenter = null;
    }

    @Override
    @NonNull
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        // hide() exposes a plain Observable so that callers can't push events into the subject.
        return mLifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event opposite the current one: a stream bound after RESUME stops
        // at PAUSE, and one bound after CREATE stops at DESTROY.
        return RxLifecycleAndroid.bindActivity(mLifecycleSubject);
    }
}
