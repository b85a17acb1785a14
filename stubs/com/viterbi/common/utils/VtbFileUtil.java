// Stand-in for the maker's base library (com.viterbi.common, not to be fetched): app folders and export to the album.
package com.viterbi.common.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VtbFileUtil {

    public static String getBaseFilePath(Context context, String dirName) {
        File root = context.getExternalFilesDir(null);
        File dir = new File(root != null ? root : context.getFilesDir(), dirName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void saveVideoToAlbum(Context context, String path) {
        File source = new File(path);
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        album.mkdirs();
        File target = new File(album, source.getName());
        try {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
        } catch (IOException e) {
            LogUtil.e("VtbFileUtil", "saveVideoToAlbum: " + e);
        }
    }
}
