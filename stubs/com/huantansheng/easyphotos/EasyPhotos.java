// Stand-in for the EasyPhotos picker library: the album builder; start() opens EasyPhotosActivity,
// which lists the shared storage's videos or images and hands the chosen ones to the callback.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    static EasyPhotos pending;
    private final Context context;
    final ImageEngine engine;
    boolean onlyVideo, gif;
    int count = 1, minSecond, maxSecond = Integer.MAX_VALUE;
    SelectCallback callback;

    private EasyPhotos(Context context, ImageEngine engine) {
        this.context = context;
        this.engine = engine;
    }

    public static EasyPhotos createAlbum(Context context, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new EasyPhotos(context, engine);
    }

    public EasyPhotos onlyVideo() {
        onlyVideo = true;
        return this;
    }

    public EasyPhotos setCount(int count) {
        this.count = count;
        return this;
    }

    public EasyPhotos setVideoMinSecond(int second) {
        minSecond = second;
        return this;
    }

    public EasyPhotos setVideoMaxSecond(int second) {
        maxSecond = second;
        return this;
    }

    public EasyPhotos setGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public void start(SelectCallback callback) {
        this.callback = callback;
        pending = this;
        Intent intent = new Intent(context, EasyPhotosActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
