/*
 * Helpers for output files: storage paths, file-name parts, ffmpeg argument arrays built from
 * templates, size and duration text, and history records. save ties these together. It checks the
 * file, reads its duration with FFmpegMediaMetadataRetriever, formats size and time, and inserts
 * one row. It then shows a toast on the main thread, whichever thread called it.
 */
package com.video.etit2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.entitys.VideoHistoryEntity;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class VTBStringUtils {
    /**
     * Matches one printf-style conversion such as %s, %d or %.2f; it is used to count how many
     * arguments a template token consumes.
     */
    private static final Pattern FORMAT_SPEC = Pattern.compile("%[-#+ 0,(]*\\d*(\\.\\d+)?[a-zA-Z]");

    /**
     * 应用外部文件目录下的子目录（不存在则创建）。
     */
    public static String getBaseFilePath(Context context, String sub) {
        File root = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used instead.
        File dir = new File(root != null ? root : context.getFilesDir(), sub);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * 扩展名（带点），没有扩展名时为空串。
     */
    public static String lastName(String name) {
        String n = new File(name).getName();
        int i = n.lastIndexOf('.');
        // Only the final path segment is searched, so "/my.dir/clip" gives "" and "/x/clip.mp4"
        // gives ".mp4".
        return i < 0 ? "" : n.substring(i);
    }

    public static String getFileNameNoEx(String name) {
        int i = name.lastIndexOf('.');
        return i < 0 ? name : name.substring(0, i);
    }

    /**
     * 按空格把命令模板拆成参数后逐段填入，路径里的空格不会被拆开。
     */
    public static String[] getFFmpegCmd(String format, Object... args) {
        String[] parts = format.trim().split(" +");
        int k = 0;
        for (int i = 0; i < parts.length; i++) {
            Matcher m = FORMAT_SPEC.matcher(parts[i]);
            int n = 0;
            while (m.find()) n++;
            // Each token takes the next n arguments. For example, "-i %s -vf crop=%d:%d" with ("/a
            // b.mp4", 100, 200) yields "-i", "/a b.mp4", "-vf", "crop=100:200".
            parts[i] = String.format(Locale.US, parts[i], Arrays.copyOfRange(args, k, k + n));
            k += n;
        }
        return parts;
    }

    public static boolean save(Context context, String path) {
        return save(context, path, 0);
    }

    /**
     * 输出文件存在且非空时记入历史，返回是否记录。
     */
    public static boolean save(Context context, String path, int type) {
        File file = path == null ? null : new File(path);
        // Only a real, non-empty file counts; a null path, a directory or a zero-length output
        // gives false and the failure toast.
        boolean ok = file != null && file.isFile() && file.length() > 0;
        if (ok) {
            VideoHistoryEntity entity = new VideoHistoryEntity();
            entity.video_name = file.getName();
            entity.path = file.getAbsolutePath();
            entity.time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
            entity.size = formetFileSize(file.length());
            entity.duration = VTBTimeUtils.durationToString(duration(entity.path));
            entity.type = type;
            DatabaseManager.getInstance(context).getRecordDao().insert(entity);
        }
        Context app = context.getApplicationContext();
        Runnable toast = () -> Toast.makeText(app, ok ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
        // A toast must be shown from the main looper, so a call from a worker thread posts it
        // there instead.
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run();
        else new Handler(Looper.getMainLooper()).post(toast);
        return ok;
    }

    private static long duration(String path) {
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata text is treated as milliseconds; an unreadable file or a missing value
            // gives 0, which is shown as "00:00".
            return d == null ? 0 : (long) Double.parseDouble(d);
        } catch (Exception e) {
            return 0;
        } finally {
            retriever.release();
        }
    }

    /**
     * 宽乘 wei、高乘 hei 缩放。
     */
    public static Bitmap small(Bitmap bitmap, float hei, float wei) {
        // A non-positive factor returns the same bitmap unscaled. Otherwise, a 200x100 bitmap with
        // both factors at 0.5 gives a new 100x50 bitmap.
        if (hei <= 0 || wei <= 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postScale(wei, hei);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static String formetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Units step by 1024: 1536 gives "1.50KB" and 5242880 gives "5.00MB".
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return df.format(size / 1024.0) + "KB";
        if (size < 1024 * 1024 * 1024) return df.format(size / 1048576.0) + "MB";
        return df.format(size / 1073741824.0) + "GB";
    }
}
