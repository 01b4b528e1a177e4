package com.jess.arms.integration;

/**
 * 用来管理网络请求层, 以及数据缓存层
 */
public interface IRepositoryManager {

    /**
     * 根据传入的 Class 获取对应的 Retrofit service
     */
    <T> T obtainRetrofitService(Class<T> service);

    /**
     * 根据传入的 Class 获取对应的缓存 service
     */
    <T> T obtainCacheService(Class<T> cache);
}
