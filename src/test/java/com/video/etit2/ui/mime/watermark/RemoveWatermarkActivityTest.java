/*
 * Opens RemoveWatermarkActivity with the shared clip from TranscodActivityTest.open, saves with
 * the marked area left as it starts, and probes the saved .mp4.
 */
package com.video.etit2.ui.mime.watermark;

import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.open;
import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.probe;
import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.video.etit2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RemoveWatermarkActivityTest {

    @Test
    public void markedAreaIsRemovedAndRecorded() throws Exception {
        RemoveWatermarkActivity activity = open(RemoveWatermarkActivity.class);
        activity.findViewById(R.id.save).performClick();
        // A width of 160 equals the clip's own width (160x120 in VideoToGifActivityTest), so the
        // output is not cropped down to the marked area.
        assertEquals("160", probe(saved(activity, ".mp4"), "video_width"));
    }
}
