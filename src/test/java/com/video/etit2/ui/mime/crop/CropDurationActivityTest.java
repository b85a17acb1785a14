/*
 * Trims a clip with CropDurationActivity, using the open, saved and probe helpers shared from
 * TranscodActivityTest, and checks the duration of the saved mp4.
 */
package com.video.etit2.ui.mime.crop;

import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.open;
import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.probe;
import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.jaygoo.widget.RangeSeekBar;

import com.video.etit2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CropDurationActivityTest {

    @Test
    public void chosenSpanIsSavedAndRecorded() throws Exception {
        // The range bar is the first child of ll_seekBar; setProgressLeft(50) moves its left thumb
        // before saving, which shortens the kept span.
        CropDurationActivity activity = open(CropDurationActivity.class);
        ((RangeSeekBar) ((ViewGroup) activity.findViewById(R.id.ll_seekBar)).getChildAt(0)).setProgressLeft(50);
        activity.findViewById(R.id.save).performClick();
        long ms = Long.parseLong(probe(saved(activity, ".mp4"), "duration"));
        // The 800 to 1300 ms window accepts a span near one second, and the assertion message
        // shows the measured value if it fails.
        assertTrue("duration " + ms, ms > 800 && ms < 1300);
    }
}
