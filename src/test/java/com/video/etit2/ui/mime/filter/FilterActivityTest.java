/*
 * Opens FilterActivity on the shared test clip and taps the second filter in the list. It checks
 * that tv_filter shows that MagicFilterType's title, then saves and probes the output.
 */
package com.video.etit2.ui.mime.filter;

import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.open;
import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.probe;
import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.videoedit.videoeffect.helper.MagicFilterType;

import com.video.etit2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    @Test
    public void tappedFilterIsNamedAppliedAndRecorded() throws Exception {
        FilterActivity activity = open(FilterActivity.class);
        ((RecyclerView) activity.findViewById(R.id.recycler)).getChildAt(1).performClick();
        // Index 1 of MagicFilterType.values() matches the tapped child at position 1.
        assertEquals(MagicFilterType.values()[1].title, ((TextView) activity.findViewById(R.id.tv_filter)).getText().toString());
        activity.findViewById(R.id.save).performClick();
        // A 160 px wide output is expected, so applying the filter must keep the frame width of
        // the clip that open supplies.
        assertEquals("160", probe(saved(activity, ".mp4"), "video_width"));
    }
}
