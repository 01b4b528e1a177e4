/*
 * Stand-in for the RxPermissions library: runtime permission requests as an Observable. A request emits true
 * once every permission is granted, false when any is refused, then completes. It asks Android through the
 * com.permissionutil stand-in.
 */
package com.tbruyelle.rxpermissions2;

import android.support.v4.app.FragmentActivity;

import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 申请权限(须在主线程订阅)
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                new PermissionUtil(activity).requestPermissions(permissions, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        answer(true);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        answer(false);
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermission) {
                        answer(false);
                    }

                    private void answer(boolean granted) {
                        emitter.onNext(granted);
                        emitter.onComplete();
                    }
                });
            }
        });
    }
}
