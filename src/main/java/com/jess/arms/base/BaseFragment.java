/*
 * Base for fragments, matching the activity base. onCreate emits CREATE, passes the AppComponent
 * to the subclass and registers with EventBus. onCreateView takes the view from initView and binds
 * ButterKnife to it, and initData waits for onActivityCreated. Each lifecycle callback goes into a
 * BehaviorSubject for bindToLifecycle and bindUntilEvent. Teardown is split: views are unbound in
 * onDestroyView, while EventBus and the presenter are released in onDestroy, so those two outlive
 * a view that gets recreated.
 */
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Fragment 的基类: 创建时注入 Presenter 并注册 EventBus, 创建 View 时绑定 ButterKnife,
 * Activity 创建好后 initData; 销毁时全部释放. 它同时提供 Rxjava 的生命周期.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements LifecycleProvider<FragmentEvent> {
    /**
     * Remembers the last event so that streams bound later still end at the right point.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;
    @Inject
    protected P mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
        // Needs an attached activity whose Application implements App; onCreate runs after
        // onAttach, so getActivity is set by this point.
        AppComponent appComponent = ((App) getActivity().getApplication()).getAppComponent();
        setupFragmentComponent(appComponent);//提供 AppComponent (提供所有的单例对象) 给子类, 进行 Component 依赖
        if (useEventBus()) {//如果要使用 eventbus 请将此方法返回 true
            EventBus.getDefault().register(this);//注册到事件主线
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // A null view from initView skips binding and leaves mUnbinder null for onDestroyView.
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);//绑定到 butterknife
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW is emitted only once the view exists, so a stream bound from this point ends
        // at DESTROY_VIEW.
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs after the host activity's onCreate, so it can rely on both the fragment's
        // view and the activity.
        initData();
    }

    /**
     * 提供 AppComponent (提供所有的单例对象) 给子类, 进行 Component 依赖
     */
    public abstract void setupFragmentComponent(AppComponent appComponent);

    /**
     * 返回 Fragment 的根 View
     */
    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Activity 创建好后初始化数据
     */
    public abstract void initData();

    /**
     * 供外部向 Fragment 传递数据, 子类按需覆写
     */
    public void setData(Object data) {
    }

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
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Ending events are emitted before super so that bound streams stop first.
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // Unbinding here drops view references when only the view is destroyed, as for a fragment
        // kept on the back stack.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        // Must match the value used when registering in onCreate.
        if (useEventBus()) {//如果要使用 eventbus 请将此方法返回 true
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();//释放资源
        }
        this.mPresenter = null;
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    @NonNull
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        return mLifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Maps the current event to its end: a stream bound after RESUME ends at PAUSE, and one
        // bound after CREATE_VIEW ends at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(mLifecycleSubject);
    }
}
