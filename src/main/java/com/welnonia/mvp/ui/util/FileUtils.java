/*
 * Passes the context and index straight to FilesUtils.getDefaultTempPath and returns its path
 * unchanged.
 */
package com.welnonia.mvp.ui.util;

import android.content.Context;

import com.welnonia.app.utils.FilesUtils;

/**
 * 文件工具。
 */
public class FileUtils {

    /**
     * 第 index 个临时图片文件的路径，与 FilesUtils 保存图片用的是同一个位置。
     */
    public static String getDefaultTempPath(Context context, int index) {
        return FilesUtils.getDefaultTempPath(context, index);
    }
}
