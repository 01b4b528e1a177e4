/*
 * Interface constants, implicitly public static final: the base address for requests and the
 * RequestSuccess status string.
 */
package com.welnonia.mvp.model.api;

public interface Api {
    String APP_DOMAIN = "https://app.example/";
    String RequestSuccess = "0";
}
