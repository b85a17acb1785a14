package com.video.etit2.ui.mime.scale;

import static com.video.etit2.ui.mime.extract.AudioExtractActivityTest.*;
import static org.junit.Assert.*;
import android.app.Activity;
import com.video.etit2.*;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import wseemann.media.FFmpegMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class ScaleActivityTest {

    @Test
    public void joinsTwoVideosOneAboveTheOther() throws Exception {
        Activity host = host();
        ScaleActivity.startActivity(host, new ArrayList<>(Arrays.asList(
                TestSupport.clip(host.getCacheDir(), "a.mp4").getPath(), TestSupport.clip(host.getCacheDir(), "b.mp4").getPath())));
        ScaleActivity activity = launch(ScaleActivity.class);
        activity.findViewById(R.id.rb_ver).performClick();
        activity.findViewById(R.id.save).performClick();
        TestSupport.await(activity::isFinishing, 60000);
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        retriever.setDataSource(saved("tagVideo").getPath());
        assertEquals("160x240", retriever.extractMetadata("video_width") + "x" + retriever.extractMetadata("video_height"));
    }
}
