/*
 * Opens the compress screen through its own startActivity and checks one successful shrink and one
 * failed encoding. The source's width, height and bitrate come from Robolectric's
 * ShadowMediaMetadataRetriever, filled in open, while the output is measured with
 * TranscodActivityTest.probe. host, launch and saved come from AudioExtractActivityTest.
 */
package com.video.etit2.ui.mime.pass;

import static com.video.etit2.ui.mime.extract.AudioExtractActivityTest.*;
import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.probe;
import static org.junit.Assert.*;
import android.app.Activity;
import android.media.MediaMetadataRetriever;
import com.video.etit2.*;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CompressVideoActivityTest {

    /** Opens the screen on the file; the host's platform retriever reads no file, so it is told a 160x120 clip's values. */
    private static CompressVideoActivity open(Activity host, String clip) {
        // The shadow keys its metadata by the exact path string, so open passes that same string
        // to startActivity.
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_BITRATE, "200000");
        CompressVideoActivity.startActivity(host, clip);
        return launch(CompressVideoActivity.class);
    }

    @Test
    public void shrinkingHalvesTheSizeAndSaves() throws Exception {
        Activity host = host();
        CompressVideoActivity activity = open(host, TestSupport.clip(host.getCacheDir(), "a.mp4").getPath());
        // With the 160x120 source, radio03 is expected to give 80x60, half of each side.
        activity.findViewById(R.id.radio03).performClick();
        activity.findViewById(R.id.save).performClick();
        // The screen finishing marks the end of the save; the wait is limited to 60 s.
        TestSupport.await(activity::isFinishing, 60000);
        File out = saved("compress");
        assertEquals("80x60", probe(out, "video_width") + "x" + probe(out, "video_height"));
    }

    @Test
    public void aFailedEncodingShowsTheFailure() throws Exception {
        Activity host = host();
        File broken = new File(host.getCacheDir(), "broken.mp4");
        // Three bytes are no valid video, so the encoding must fail.
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        CompressVideoActivity activity = open(host, broken.getPath());
        activity.findViewById(R.id.save).performClick();
        // The failure shows this toast and leaves the screen open, which assertFalse checks below.
        TestSupport.await(() -> "视频压缩失败,请重试".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertFalse(activity.isFinishing());
    }
}
