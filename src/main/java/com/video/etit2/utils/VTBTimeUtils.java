/*
 * Formats the current time as a 17-digit stamp, and formats millisecond durations as clock text
 * truncated to whole seconds.
 */
package com.video.etit2.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /**
     * 可用作文件名的时间戳，精确到毫秒。
     */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }

    /**
     * 毫秒转 mm:ss。
     */
    public static String durationToString(long ms) {
        long s = ms / 1000;
        // Minutes are not wrapped into hours: 3725000 ms gives "62:05", while
        // millisecondsConvertToHMS gives "01:02:05".
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    /**
     * 毫秒转 HH:mm:ss。
     */
    public static String millisecondsConvertToHMS(long ms) {
        long s = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
