/*
 * Creates one Retrofit client and hands out one instance per interface. Retrofit services are
 * built from that client, and cache interfaces are implemented by a dynamic proxy that returns its
 * first argument. Both maps are keyed by interface name and guarded by the synchronized getters,
 * so each interface gets a single instance.
 */
package com.jess.arms.integration;

import com.google.gson.Gson;
import com.welnonia.mvp.model.api.Api;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 用来管理网络请求层, 以及数据缓存层. Retrofit service 建好后缓存起来重复使用.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();
    private final Map<String, Object> mCacheServiceCache = new HashMap<>();

    public RepositoryManager(Gson gson) {
        // The interceptor is added here, so the host override applies to every service built from
        // this client.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ApiHostInterceptor())
                .build();
        this.mRetrofit = new Retrofit.Builder()
                .baseUrl(Api.APP_DOMAIN)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//使用 Rxjava
                .addConverterFactory(GsonConverterFactory.create(gson))//使用 Gson
                .build();
    }

    /**
     * 根据传入的 Class 获取对应的 Retrofit service
     */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        T retrofitService = (T) mRetrofitServiceCache.get(service.getName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service.getName(), retrofitService);
        }
        return retrofitService;
    }

    /**
     * 根据传入的 Class 获取对应的缓存 service. 缓存接口的每个方法第一个参数是请求的 Observable,
     * 缓存时长都是 0 且调用方都会清除缓存, 所以返回的实现直接交回这个 Observable.
     */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        T cacheService = (T) mCacheServiceCache.get(cache.getName());
        if (cacheService == null) {
            // Only the cache interface is passed, which passThrough relies on when it reads
            // getInterfaces()[0].
            cacheService = (T) Proxy.newProxyInstance(cache.getClassLoader(), new Class<?>[]{cache},
                    (proxy, method, args) -> passThrough(proxy, method, args));
            mCacheServiceCache.put(cache.getName(), cacheService);
        }
        return cacheService;
    }

    private static Object passThrough(Object proxy, Method method, Object[] args) {
        // Object methods get identity semantics so the proxy behaves in maps and logs: equals is
        // reference equality, hashCode is the identity hash, and toString is the interface name
        // plus "@pass-through".
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return proxy.getClass().getInterfaces()[0].getName() + "@pass-through";
            }
        }
        // Every other method returns its first argument. So each cache method needs at least one
        // parameter, since a no-arg call passes null args, and a return type that matches that
        // argument.
        return args[0];
    }
}
