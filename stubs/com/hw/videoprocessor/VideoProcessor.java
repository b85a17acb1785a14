// Stand-in for the VideoProcessor library: re-encodes a video at the given bitrate, size and frame rate with
// Debian's ffmpeg (libx264 + aac), throwing when ffmpeg fails.
package com.hw.videoprocessor;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor();
    }

    public static class Processor {
        private String input, output;
        private int bitrate, width, height, frameRate;

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor outWidth(int width) {
            this.width = width;
            return this;
        }

        public Processor outHeight(int height) {
            this.height = height;
            return this;
        }

        public Processor frameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public void process() throws Exception {
            String scale = width > 0 && height > 0 ? "scale=" + (width / 2 * 2) + ":" + (height / 2 * 2) : "scale=trunc(iw/2)*2:trunc(ih/2)*2";
            if (frameRate > 0) scale += ",fps=" + frameRate;
            Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-nostdin", "-y", "-i", input, "-vf", scale,
                    "-c:v", "libx264", "-b:v", String.valueOf(bitrate > 0 ? bitrate : 1000000), "-pix_fmt", "yuv420p",
                    "-c:a", "aac", "-preset", "superfast", output)
                    .redirectErrorStream(true).redirectOutput(new File("/dev/null")).start();
            p.getOutputStream().close();
            if (p.waitFor() != 0) throw new IOException("ffmpeg failed: " + input);
        }
    }
}
