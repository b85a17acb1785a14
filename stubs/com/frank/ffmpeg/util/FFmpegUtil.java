// Stand-in for the FFmpeg Android library's command builder: the ffmpeg commands the app asks for.
package com.frank.ffmpeg.util;

import java.io.File;

public class FFmpegUtil {

    // Frames from startTime for duration seconds (0: to the end) at frameRate into outDir as 001.jpg...
    public static String[] videoToImage(String input, int startTime, int duration, int frameRate, String outDir) {
        String out = new File(outDir, "%03d.jpg").getPath();
        String r = String.valueOf(frameRate);
        return duration > 0
                ? new String[]{"ffmpeg", "-y", "-ss", String.valueOf(startTime), "-t", String.valueOf(duration), "-i", input, "-r", r, out}
                : new String[]{"ffmpeg", "-y", "-ss", String.valueOf(startTime), "-i", input, "-r", r, out};
    }

    // mode 1: side by side, 2: one above the other; the second video is scaled to the first one's size.
    public static String[] multiVideo(String input1, String input2, String output, int mode) {
        String graph = "[1:v][0:v]scale2ref[b][a];[a][b]" + (mode == 1 ? "hstack" : "vstack") + ",scale=trunc(iw/2)*2:trunc(ih/2)*2[v]";
        return new String[]{"ffmpeg", "-y", "-i", input1, "-i", input2, "-filter_complex", graph,
                "-map", "[v]", "-map", "0:a?", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-preset", "superfast", output};
    }
}
