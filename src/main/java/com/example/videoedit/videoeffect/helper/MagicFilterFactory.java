/*
 * Reads the thumbnail drawable id stored on a filter type; a null type throws
 * NullPointerException.
 */
package com.example.videoedit.videoeffect.helper;

public class MagicFilterFactory {
    public static int filterType2Thumb(MagicFilterType type) {
        return type.thumb;
    }
}
