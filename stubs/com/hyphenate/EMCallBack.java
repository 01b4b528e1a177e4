/* Stand-in for the Hyphenate chat SDK's EMCallBack: the answer of an asynchronous chat call, given on a worker thread. */
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
