/*
 * Enumerates the selectable filters, each fixed at construction with three values. title and vf
 * are public, while thumb is package-private and read through MagicFilterFactory.
 */
package com.example.videoedit.videoeffect.helper;

import com.video.etit2.R;

/**
 * 滤镜：显示名、缩略图和 ffmpeg -vf 表达式（不含空格）。
 */
public enum MagicFilterType {
    /**
     * NONE uses ffmpeg's null filter, so the same -vf pipeline can run without changing the
     * picture.
     */
    NONE("原图", R.drawable.filter_thumb_none, "null"),
    GRAY("黑白", R.drawable.filter_thumb_gray, "hue=s=0"),
    WARM("暖色", R.drawable.filter_thumb_warm, "colorbalance=rs=0.3:gs=0.1:bs=-0.3"),
    COOL("冷色", R.drawable.filter_thumb_cool, "colorbalance=rs=-0.3:bs=0.3"),
    SEPIA("怀旧", R.drawable.filter_thumb_sepia, "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131"),
    BRIGHT("明亮", R.drawable.filter_thumb_bright, "eq=brightness=0.08:saturation=1.4"),
    NEGATIVE("反色", R.drawable.filter_thumb_negative, "negate");

    public final String title;
    final int thumb;
    public final String vf;

    MagicFilterType(String title, int thumb, String vf) {
        this.title = title;
        this.thumb = thumb;
        this.vf = vf;
    }
}
