/*
 * Sets a speed by dragging the ruler, saves, and checks the output's recorded duration and that
 * VideoSaveActivity is started on it. A second test saves a clip made without an audio track and
 * only requires a "tran" output to appear. host, launch and saved come from
 * AudioExtractActivityTest.
 */
package com.video.etit2.ui.mime.speed;

import static com.video.etit2.ui.mime.extract.AudioExtractActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.*;
import android.os.SystemClock;
import android.view.*;
import com.video.etit2.*;
import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.ui.mime.detail.VideoSaveActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SpeedActivityTest {

    @Test
    public void doubleSpeedHalvesTheClipAndOpensTheSavePage() throws Exception {
        Activity host = host();
        SpeedActivity.startActivity(host, TestSupport.clip(host.getCacheDir(), "a.mp4").getPath());
        SpeedActivity activity = launch(SpeedActivity.class);
        View ruler = activity.findViewById(R.id.rulerView);
        float step = 120 * activity.getResources().getDisplayMetrics().density; // 1.0 on the ruler
        long t = SystemClock.uptimeMillis();
        // The drag runs from 2 * step back to step, one ruler unit; at density 1 that is x = 240
        // to x = 120 pixels, which the test expects to select double speed.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2 * step, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, step, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, step, 10, 0));
        activity.findViewById(R.id.btn_save).performClick();
        TestSupport.await(activity::isFinishing, 60000);
        File out = saved("tran");
        // Halving the clip's length must give a recorded duration of "00:01".
        assertEquals("00:01", DatabaseManager.getInstance(host).getRecordDao().queryAll(0).get(0).getDuration());
        // After saving, the screen must start VideoSaveActivity on the same output path.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoSaveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(out.getPath(), next.getStringExtra("videoPath"));
    }

    @Test
    public void aClipWithoutSoundIsSavedToo() throws Exception {
        Activity host = host();
        // The lavfi test source has only video, so this clip has no sound track.
        SpeedActivity.startActivity(host, TestSupport.ffmpeg(new File(host.getCacheDir(), "mute.mp4"), "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "2").getPath());
        SpeedActivity activity = launch(SpeedActivity.class);
        activity.findViewById(R.id.btn_save).performClick();
        TestSupport.await(activity::isFinishing, 60000);
        // Only that a "tran" output is found is checked; the returned file is not used.
        saved("tran");
    }
}
