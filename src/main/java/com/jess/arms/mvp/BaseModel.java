package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Model 的基类, 通过 {@link IRepositoryManager} 取得网络请求和缓存的接口
 */
public class BaseModel implements IModel {
    //用于管理网络请求层, 以及数据缓存层
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    /**
     * 在框架中 {@link BasePresenter#onDestroy()} 时会默认调用 {@link IModel#onDestroy()}
     */
    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
