/*
 * Totals and clears the app's internal and external cache directories, returning the total as a
 * size string made by formetFileSize.
 */
package com.video.etit2.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * 应用内部与外部缓存目录的大小和清理。
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        return VTBStringUtils.formetFileSize(size(context.getCacheDir()) + size(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }

    private static long size(File dir) {
        // A null directory counts as 0, and any negative length is raised to 0, so the sum never
        // goes below zero.
        return dir == null ? 0 : Math.max(0, FileUtils.getLength(dir));
    }
}
