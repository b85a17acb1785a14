/*
 * Publishes a finished video by copying it, under its own file name, into the shared Movies folder
 * and asking the media scanner to index the copy. It returns false only when the copy fails.
 */
package com.video.etit2.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class MyFileUtils {

    /**
     * 复制到公共 Movies 目录并通知媒体库。
     */
    public static boolean saveVideoToAlbum(Context context, String path) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File dest = new File(dir, new File(path).getName());
        if (!FileUtils.copy(new File(path), dest)) return false;
        MediaScannerConnection.scanFile(context, new String[]{dest.getAbsolutePath()}, null, null);
        return true;
    }
}
