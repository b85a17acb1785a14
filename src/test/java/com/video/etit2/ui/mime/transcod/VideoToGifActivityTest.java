package com.video.etit2.ui.mime.transcod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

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

import java.io.File;
import java.util.List;

import wseemann.media.FFmpegMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class VideoToGifActivityTest {

    @Test
    public void saveWritesLandscapeGifAndRecordsIt() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        App.getInstance().initThirdSdk();
        File clip = TestSupport.clip(ctx.getCacheDir(), "in.mp4");
        VideoToGifActivity activity = Robolectric.buildActivity(VideoToGifActivity.class,
                new Intent(ctx, VideoToGifActivity.class).putExtra("videoPath", clip.getPath())).setup().get();
        activity.findViewById(R.id.save).performClick();
        TestSupport.await(activity::isFinishing, 30000);
        List<VideoHistoryEntity> all = DatabaseManager.getInstance(ctx).getRecordDao().queryAll(0);
        assertEquals(1, all.size());
        File out = new File(all.get(0).getPath());
        assertTrue(out.getName().endsWith(".gif") && out.length() > 0);
        // the 160x120 clip stays landscape, its longer side 300
        FFmpegMediaMetadataRetriever r = new FFmpegMediaMetadataRetriever();
        r.setDataSource(out.getPath());
        assertEquals("300", r.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        assertEquals("225", r.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
    }
}
