/*
 * Returns wall-clock milliseconds, so two calls within one millisecond give equal values.
 */
package com.example.videoedit.utils;

public class VideoTimeUtils {

    /**
     * 当前时间的毫秒数，用作文件名。
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
