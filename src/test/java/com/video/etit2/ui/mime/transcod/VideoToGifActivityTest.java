package com.video.etit2.ui.mime.transcod;

import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.open;
import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.probe;
import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.saved;
import static org.junit.Assert.assertEquals;

import com.video.etit2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoToGifActivityTest {

    @Test
    public void saveWritesLandscapeGifAndRecordsIt() throws Exception {
        VideoToGifActivity activity = open(VideoToGifActivity.class);
        activity.findViewById(R.id.save).performClick();
        File gif = saved(activity, ".gif");
        // the 160x120 clip stays landscape, its longer side 300
        assertEquals("300", probe(gif, "video_width"));
        assertEquals("225", probe(gif, "video_height"));
    }
}
