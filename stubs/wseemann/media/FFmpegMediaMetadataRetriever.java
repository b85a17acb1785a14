// Stand-in for FFmpegMediaMetadataRetriever: reads duration and video size with Debian's ffprobe.
package wseemann.media;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Each setDataSource runs ffprobe and waits, storing the first video stream's width and height and
 * the duration in whole milliseconds (12.3456 s gives 12345); on any error every key reads null.
 */
public class FFmpegMediaMetadataRetriever {
    public static final String METADATA_KEY_DURATION = "duration";
    public static final String METADATA_KEY_VIDEO_WIDTH = "video_width";
    public static final String METADATA_KEY_VIDEO_HEIGHT = "video_height";
    private final Map<String, String> meta = new HashMap<>();

    public void setDataSource(String path) {
        meta.clear();
        try {
            Process p = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", "stream=width,height:format=duration", "-of", "default=nw=1", path)
                    .redirectErrorStream(true).start();
            p.getOutputStream().close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] kv = line.split("=", 2);
                if (kv.length < 2 || "N/A".equals(kv[1])) continue;
                if ("width".equals(kv[0]) || "height".equals(kv[0])) meta.put("video_" + kv[0], kv[1]);
                else if ("duration".equals(kv[0])) meta.put(METADATA_KEY_DURATION, String.valueOf((long) (Double.parseDouble(kv[1]) * 1000)));
            }
            p.waitFor();
        } catch (Exception e) {
            meta.clear();
        }
    }

    public String extractMetadata(String key) {
        return meta.get(key);
    }

    public void release() {
        meta.clear();
    }
}
