/*
 * An OkHttp interceptor that RepositoryManager's client runs on every request, swapping in an
 * override server address.
 */
package com.jess.arms.integration;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 服务器地址的开关: 给出系统属性 {@value #PROPERTY} (如 http://127.0.0.1:8080/) 时,
 * 每个请求不论代码写的是哪个域名, 都改发到该地址的 scheme、host 和 port, 路径与参数不变;
 * 不给出时请求照原样发出 (即 Api.APP_DOMAIN 及代码写的完整地址).
 */
public class ApiHostInterceptor implements Interceptor {
    public static final String PROPERTY = "welnonia.api";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The property is read on each request, so setting or clearing it affects the next call
        // without rebuilding the client.
        String api = System.getProperty(PROPERTY);
        if (api == null || api.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(api);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
