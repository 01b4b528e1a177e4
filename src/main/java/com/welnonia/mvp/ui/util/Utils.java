/*
 * Checks whether an app is installed by scanning the full package list from the PackageManager for
 * an exact package-name match. The three public checks differ only in the package name they pass.
 */
package com.welnonia.mvp.ui.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * 第三方登录前检查对应的应用是否已安装。
 */
public class Utils {

    private static boolean isInstalled(Context context, String packageName) {
        // Flags 0 ask for no extra package details; only the package names are read.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                if (packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        // A null list and a list with no match both give false.
        return false;
    }

    /** 是否安装了微信 */
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /** 是否安装了 QQ */
    public static boolean isQQAvilible(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    /** 是否安装了新浪微博 */
    public static boolean isWeiBoAvilible(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }
}
