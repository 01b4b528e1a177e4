/*
 * Requests the storage-write and camera permissions together through RxPermissions and reports one
 * combined outcome to a RequestPermission callback.
 */
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 权限请求工具类
 */
public class PermissionUtil {

    /**
     * Throws even when reached by reflection, so the class stays a holder of static methods only.
     */
    private PermissionUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public interface RequestPermission {
        /**
         * 权限请求成功
         */
        void onRequestPermissionSuccess();

        /**
         * 权限请求失败
         */
        void onRequestPermissionFailure();
    }

    /**
     * 请求拍照和写存储卡的权限, 全部授予时回调成功, 否则回调失败; 请求本身出错交给 errorHandler
     */
    public static void launchCamera(final RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        // Requesting both permissions in one call makes RxPermissions emit a single Boolean, which
        // is true only if every listed permission was granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        // A single denial lands in onRequestPermissionFailure, and the callback
                        // does not say which permission was refused.
                        if (granted) {
                            requestPermission.onRequestPermissionSuccess();
                        } else {
                            requestPermission.onRequestPermissionFailure();
                        }
                    }
                });
    }
}
