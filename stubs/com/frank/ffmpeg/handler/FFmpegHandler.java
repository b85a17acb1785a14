// Stand-in for the FFmpeg Android library's handler: runs Debian's ffmpeg executable on the
// arguments after the leading "ffmpeg" and reports progress read from its output.
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.?\\d*)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.?\\d*)");

    // Callers read every result through the listener, so nothing is posted to the handler.
    public FFmpegHandler(Handler handler) {
    }

    public void executeSync(String[] commands, OnHandleListener listener) {
        List<String> args = new ArrayList<>();
        args.add(FFMPEG);
        args.add("-nostdin");
        long limit = Long.MAX_VALUE;
        for (int i = 0; i < commands.length; i++) {
            String a = commands[i];
            if (i == 0 && "ffmpeg".equals(a) || a.isEmpty()) continue;
            // ffmpeg 5 dropped the generic -nr option; libx264 names it -noise_reduction.
            args.add("-nr".equals(a) ? "-noise_reduction" : a);
            if ("-t".equals(a) && i + 1 < commands.length && commands[i + 1].matches("\\d+(\\.\\d+)?")) {
                limit = (long) (Double.parseDouble(commands[i + 1]) * 1000);
            }
        }
        listener.onBegin();
        int code;
        String last = "";
        try {
            Process p = new ProcessBuilder(args).redirectErrorStream(true).start();
            p.getOutputStream().close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            long duration = 0;
            int percent = -1;
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) continue;
                last = line;
                listener.onMsg(line);
                Matcher m = DURATION.matcher(line);
                if (m.find()) duration = Math.min(limit, Math.max(duration, toMs(m)));
                m = TIME.matcher(line);
                if (m.find() && duration > 0) {
                    int now = (int) Math.min(100, toMs(m) * 100 / duration);
                    if (now != percent) listener.onProgress(percent = now, (int) duration);
                }
            }
            code = p.waitFor();
        } catch (Exception e) {
            code = -1;
            last = String.valueOf(e);
        }
        listener.onEnd(code, code == 0 ? "success" : last);
    }

    private static long toMs(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60 + Double.parseDouble(m.group(3))) * 1000);
    }
}
