// Stand-in for the maker's base library (com.viterbi.common, not to be fetched): shares a file through a FileProvider.
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

public class VtbShareUtils {

    public static void shareFile(Context context, String authority, String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(type != null ? type : "*/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, "分享到");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
