package com.video.etit2.ui.mime.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.video.etit2.R;
import com.video.etit2.TestSupport;
import com.video.etit2.common.App;
import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.entitys.VideoHistoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DoodleActivityTest {

    @Test
    public void drawnStrokeIsLaidOverAndRecorded() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        App.getInstance().initThirdSdk();
        File clip = TestSupport.clip(ctx.getCacheDir(), "in.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            ReflectionHelpers.setField(shadow, "videoWidth", 160);
            ReflectionHelpers.setField(shadow, "videoHeight", 120);
        });
        DoodleActivity activity = Robolectric.buildActivity(DoodleActivity.class,
                new Intent(ctx, DoodleActivity.class).putExtra("videoPath", clip.getPath())).setup().get();
        View pad = activity.findViewById(R.id.tv_video);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 100, 80, 0));
        activity.findViewById(R.id.save).performClick();
        TestSupport.await(activity::isFinishing, 30000);
        List<VideoHistoryEntity> all = DatabaseManager.getInstance(ctx).getRecordDao().queryAll(0);
        assertEquals(1, all.size());
        File out = new File(all.get(0).getPath());
        assertTrue(out.getName().endsWith(".mp4") && out.length() > 0);
    }
}
