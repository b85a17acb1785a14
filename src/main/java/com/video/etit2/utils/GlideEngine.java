/*
 * Adapts the photo picker's image-loading hook to Glide, loading each picked Uri straight into the
 * given ImageView.
 */
package com.video.etit2.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * 相册选择器的图片加载（Glide）。
 */
public class GlideEngine implements ImageEngine {
    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
