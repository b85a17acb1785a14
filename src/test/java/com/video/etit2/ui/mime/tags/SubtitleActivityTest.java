package com.video.etit2.ui.mime.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.video.etit2.R;
import com.video.etit2.TestSupport;
import com.video.etit2.common.App;
import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.entitys.VideoHistoryEntity;
import com.video.etit2.ui.mime.detail.VideoSaveActivity;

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
public class SubtitleActivityTest {

    @Test
    public void textStickerIsLaidOverRecordedAndShown() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        App.getInstance().initThirdSdk();
        File clip = TestSupport.clip(ctx.getCacheDir(), "in.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            ReflectionHelpers.setField(shadow, "videoWidth", 160);
            ReflectionHelpers.setField(shadow, "videoHeight", 120);
        });
        SubtitleActivity activity = Robolectric.buildActivity(SubtitleActivity.class,
                new Intent(ctx, SubtitleActivity.class).putExtra("videoPath", clip.getPath())).setup().get();
        activity.findViewById(R.id.iv_add).performClick();
        activity.findViewById(R.id.save).performClick();
        TestSupport.await(activity::isFinishing, 30000);
        List<VideoHistoryEntity> all = DatabaseManager.getInstance(ctx).getRecordDao().queryAll(0);
        assertEquals(1, all.size());
        File out = new File(all.get(0).getPath());
        assertTrue(out.getName().endsWith(".mp4") && out.length() > 0);
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoSaveActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(out.getPath(), shown.getStringExtra("videoPath"));
    }
}
