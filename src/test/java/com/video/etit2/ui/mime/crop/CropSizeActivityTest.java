package com.video.etit2.ui.mime.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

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
public class CropSizeActivityTest {

    @Test
    public void squareRatioCropsToSquare() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        App.getInstance().initThirdSdk();
        File clip = TestSupport.clip(ctx.getCacheDir(), "in.mp4");
        CropSizeActivity activity = Robolectric.buildActivity(CropSizeActivity.class,
                new Intent(ctx, CropSizeActivity.class).putExtra("videoPath", clip.getPath())).setup().get();
        activity.findViewById(R.id.r2).performClick();
        activity.findViewById(R.id.save).performClick();
        TestSupport.await(activity::isFinishing, 30000);
        List<VideoHistoryEntity> all = DatabaseManager.getInstance(ctx).getRecordDao().queryAll(0);
        assertEquals(1, all.size());
        File out = new File(all.get(0).getPath());
        assertTrue(out.getName().endsWith(".mp4") && out.length() > 0);
        FFmpegMediaMetadataRetriever r = new FFmpegMediaMetadataRetriever();
        r.setDataSource(out.getPath());
        assertEquals(r.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT),
                r.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
    }
}
