package com.video.etit2.ui.mime.transcod;

import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.open;
import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.probe;
import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.saved;
import static org.junit.Assert.assertEquals;

import com.video.etit2.R;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoToGifActivityTest {

    @Test
    public void chosenSizeKeepsOrientationAndIsRecorded() throws Exception {
        VideoToGifActivity activity = open(VideoToGifActivity.class);
        // a drag from 300 down to 80: every small move keeps the clip's shape
        for (int progress = 299; progress >= 80; progress--) {
            ((BubbleSeekBar) activity.findViewById(R.id.seekbar)).setProgress(progress);
        }
        activity.findViewById(R.id.save).performClick();
        File gif = saved(activity, ".gif");
        // the 160x120 clip (first 300x225) stays landscape, its longer side the chosen 80
        assertEquals("80", probe(gif, "video_width"));
        assertEquals("60", probe(gif, "video_height"));
    }
}
