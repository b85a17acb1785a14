/*
 * Opens CropSizeActivity on a test clip, chooses the r2 ratio button and saves. It then reads the
 * output's height and width back with probe, and equal values show that the r2 choice produced a
 * square frame.
 */
package com.video.etit2.ui.mime.crop;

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
public class CropSizeActivityTest {

    @Test
    public void squareRatioCropsToSquare() throws Exception {
        CropSizeActivity activity = open(CropSizeActivity.class);
        activity.findViewById(R.id.r2).performClick();
        activity.findViewById(R.id.save).performClick();
        File out = saved(activity, ".mp4");
        // Both values are compared as the strings probe returns, so nothing needs parsing.
        assertEquals(probe(out, "video_height"), probe(out, "video_width"));
    }
}
