/* Stand-in for the Hyphenate chat SDK's EMValueCallBack: the answer of an asynchronous chat call that yields a value, given on a worker thread. */
package com.hyphenate;

public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
