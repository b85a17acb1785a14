/*
 * Checks that the doodle and subtitle screens lay their drawing layer over a clip and save it. The
 * @Before hook makes Robolectric's MediaPlayer report 2000 ms and a 160x120 frame for any source.
 * drawnOffMain puts a view into rl_tuya that records whether any draw ran on another thread, and
 * each test asserts none did during the save. Outputs are found through TranscodActivityTest.saved
 * and probed for width 160.
 */
package com.video.etit2.ui.mime.tags;

import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.open;
import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.probe;
import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.video.etit2.ui.mime.detail.VideoSaveActivity;
import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import com.video.etit2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DoodleActivityTest {

    /** Robolectric's MediaPlayer knows no clip and no video size: give it the 160x120 clip's. */
    @Before
    public void mediaPlayerKnowsTheClip() {
        // MediaInfo(2000, 0) gives every source a 2000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Each new MediaPlayer's shadow gets its private videoWidth and videoHeight fields set by
        // name through reflection.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            ReflectionHelpers.setField(shadow, "videoWidth", 160);
            ReflectionHelpers.setField(shadow, "videoHeight", 120);
        });
    }

    /** Adds a view to the layer that is saved as the overlay; it notes a draw off the main thread. */
    static boolean[] drawnOffMain(Activity activity) {
        // A one-element array, so the anonymous view's onDraw can change the flag the test reads.
        boolean[] off = {false};
        Thread main = Thread.currentThread();
        ((ViewGroup) activity.findViewById(R.id.rl_tuya)).addView(new View(activity) {
            @Override
            protected void onDraw(Canvas canvas) {
                // |= keeps the flag true once any single draw ran off the calling thread.
                off[0] |= Thread.currentThread() != main;
            }
        }, -1, -1);
        // The view is added at -1 by -1, MATCH_PARENT both ways; idling the main looper runs its
        // layout and first draw.
        shadowOf(activity.getMainLooper()).idle();
        return off;
    }

    @Test
    public void drawnStrokeIsLaidOverAndRecorded() throws Exception {
        DoodleActivity activity = open(DoodleActivity.class);
        boolean[] drawnOffMain = drawnOffMain(activity);
        View pad = activity.findViewById(R.id.tv_video);
        // One stroke from (10, 10) through (60, 40) to (100, 80), with event times 0, 20 and 40
        // ms.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 100, 80, 0));
        activity.findViewById(R.id.save).performClick();
        assertEquals("160", probe(saved(activity, ".mp4"), "video_width"));
        assertFalse(drawnOffMain[0]);
    }

    @Test
    public void subtitleStickerIsLaidOverRecordedAndShown() throws Exception {
        SubtitleActivity activity = open(SubtitleActivity.class);
        // A sticker is added before the probe view, so the saved layer holds it.
        activity.findViewById(R.id.iv_add).performClick();
        boolean[] drawnOffMain = drawnOffMain(activity);
        activity.findViewById(R.id.save).performClick();
        File out = saved(activity, ".mp4");
        assertFalse(drawnOffMain[0]);
        // the sticker's border and icons are back after the snapshot
        View stickers = activity.findViewById(R.id.sticker_view);
        // showIcons and showBorder are private fields read by name through reflection.
        assertTrue(ReflectionHelpers.getField(stickers, "showIcons"));
        assertTrue(ReflectionHelpers.getField(stickers, "showBorder"));
        // Saving must also start VideoSaveActivity on the same output file.
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoSaveActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(out.getPath(), shown.getStringExtra("videoPath"));
    }
}
