package com.video.etit2.ui.mime.pass;

import static com.video.etit2.ui.mime.extract.AudioExtractActivityTest.*;
import android.app.Activity;
import android.media.MediaMetadataRetriever;
import com.video.etit2.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CompressVideoActivityTest {

    @Test
    public void compressesAndSaves() throws Exception {
        Activity host = host();
        String clip = TestSupport.clip(host.getCacheDir(), "a.mp4").getPath();
        // The host's platform retriever reads no file: it is told what the clip holds.
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_BITRATE, "200000");
        CompressVideoActivity.startActivity(host, clip);
        CompressVideoActivity activity = launch(CompressVideoActivity.class);
        activity.findViewById(R.id.save).performClick();
        TestSupport.await(activity::isFinishing, 60000);
        saved("compress");
    }
}
