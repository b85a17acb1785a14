package com.video.etit2.ui.mime.tags;

import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.open;
import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.probe;
import static com.video.etit2.ui.mime.transcod.TranscodActivityTest.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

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
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            ReflectionHelpers.setField(shadow, "videoWidth", 160);
            ReflectionHelpers.setField(shadow, "videoHeight", 120);
        });
    }

    @Test
    public void drawnStrokeIsLaidOverAndRecorded() throws Exception {
        DoodleActivity activity = open(DoodleActivity.class);
        View pad = activity.findViewById(R.id.tv_video);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 100, 80, 0));
        activity.findViewById(R.id.save).performClick();
        assertEquals("160", probe(saved(activity, ".mp4"), "video_width"));
    }

    @Test
    public void subtitleStickerIsLaidOverRecordedAndShown() throws Exception {
        SubtitleActivity activity = open(SubtitleActivity.class);
        activity.findViewById(R.id.iv_add).performClick();
        activity.findViewById(R.id.save).performClick();
        File out = saved(activity, ".mp4");
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoSaveActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(out.getPath(), shown.getStringExtra("videoPath"));
    }
}
