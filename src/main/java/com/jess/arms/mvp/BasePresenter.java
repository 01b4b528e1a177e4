package com.jess.arms.mvp;

/**
 * Presenter 的基类, 持有 Model 与 View
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    /**
     * 如果当前页面同时需要 Model 层和 View 层, 则使用此构造函数 (默认)
     */
    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * 在框架中 Activity / Fragment 的 onDestroy 时会默认调用, 先销毁 Model, 再释放 Model 与 View
     */
    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
