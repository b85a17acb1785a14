/*
 * One shared OkHttp client is reached through get(). download enqueues an asynchronous request, so
 * the listener is called on OkHttp's worker thread, not on the UI thread. The body is streamed to
 * a file, and each call ends in exactly one success or failure callback. On failure, any partial
 * file is deleted.
 */
package com.video.etit2.utils;

import android.net.Uri;

import com.video.etit2.common.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载到应用外部文件目录下的 saveDir，文件名取自地址最后一段。
 */
public class DownloadUtil {
    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Synchronized lazy creation, so concurrent callers share one client.
     */
    public static synchronized DownloadUtil get() {
        if (instance == null) instance = new DownloadUtil();
        return instance;
    }

    public void download(String url, String saveDir, OnDownloadListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // For a URL ending in /a/b.mp4 the file is saved as b.mp4. A URL with no path
                // segment is saved as "download". Any existing file with that name is overwritten.
                String name = Uri.parse(url).getLastPathSegment();
                File file = new File(VTBStringUtils.getBaseFilePath(App.myContext, saveDir), name == null ? "download" : name);
                try (ResponseBody body = response.body()) {
                    // Non-2xx codes and a missing body are thrown into the same catch, so they get
                    // the same cleanup as read errors.
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    long total = body.contentLength(), done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            // Progress is sent only when the length is known. For example, 4096 of
                            // 8192 bytes gives 50. The multiplication is done in long before the
                            // cast, so large files do not overflow int.
                            if (total > 0) listener.onDownloading((int) (done * 100 / total));
                        }
                    }
                } catch (IOException e) {
                    // Removes any partial file before reporting failure.
                    file.delete();
                    listener.onDownloadFailed();
                    return;
                }
                // Reached only after both streams and the body have been closed by
                // try-with-resources.
                listener.onDownloadSuccess(file.getAbsolutePath());
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
