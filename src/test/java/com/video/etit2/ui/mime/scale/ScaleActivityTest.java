/*
 * Merges two clips with ScaleActivity in the vertical layout and reads the merged size with
 * FFmpegMediaMetadataRetriever. open makes the first clip at a chosen size with ffmpeg's testsrc,
 * pairs it with TestSupport's 160x120 clip and selects rb_ver. mergedSize saves, waits up to 60 s
 * for the screen to finish and probes the output recorded under "tagVideo".
 */
package com.video.etit2.ui.mime.scale;

import static com.video.etit2.ui.mime.extract.AudioExtractActivityTest.*;
import static org.junit.Assert.*;
import android.app.Activity;
import com.video.etit2.*;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import wseemann.media.FFmpegMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class ScaleActivityTest {

    /** Opens the screen on a clip of the first size and a 160x120 one, and picks the vertical layout. */
    private static ScaleActivity open(String firstSize) throws Exception {
        Activity host = host();
        File second = TestSupport.clip(host.getCacheDir(), "b.mp4");
        // Two seconds of ffmpeg's lavfi test pattern at 10 frames per second, at the requested
        // size.
        File first = TestSupport.ffmpeg(new File(host.getCacheDir(), "a.mp4"), "-f", "lavfi", "-i", "testsrc=size=" + firstSize + ":rate=10", "-t", "2");
        ScaleActivity.startActivity(host, new ArrayList<>(Arrays.asList(first.getPath(), second.getPath())));
        ScaleActivity activity = launch(ScaleActivity.class);
        activity.findViewById(R.id.rb_ver).performClick();
        return activity;
    }

    private static String mergedSize(ScaleActivity activity) throws Exception {
        activity.findViewById(R.id.save).performClick();
        TestSupport.await(activity::isFinishing, 60000);
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        retriever.setDataSource(saved("tagVideo").getPath());
        return retriever.extractMetadata("video_width") + "x" + retriever.extractMetadata("video_height");
    }

    @Test
    public void joinsTwoVideosOneAboveTheOther() throws Exception {
        // Two 160x120 clips stacked one above the other: width 160, height 120 + 120 = 240.
        assertEquals("160x240", mergedSize(open("160x120")));
    }

    @Test
    public void aFailedConversionKeepsTheSecondVideo() throws Exception {
        ScaleActivity activity = open("161x121");
        // the 4:2:0 second clip cannot be encoded at 161x121: it is merged as it is
        TestSupport.await(() -> "视频转换失败,请重试".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertEquals("160x242", mergedSize(activity));
    }
}
