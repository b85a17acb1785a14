package com.video.etit2.ui.mime.transcod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.video.etit2.R;
import com.video.etit2.TestSupport;
import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.entitys.VideoHistoryEntity;
import com.video.etit2.common.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TranscodActivityTest {

    static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    @Test
    public void chosenFormatIsSavedAndRecorded() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        App.getInstance().initThirdSdk();
        File clip = TestSupport.clip(ctx.getCacheDir(), "in.mp4");
        TranscodActivity activity = Robolectric.buildActivity(TranscodActivity.class,
                new Intent(ctx, TranscodActivity.class).putExtra("videoPath", clip.getPath())).setup().get();
        activity.findViewById(R.id.cl_formte).performClick();
        ListView[] list = new ListView[1];
        TestSupport.await(() -> (list[0] = findList(activity.getWindow().getDecorView())) != null
                && list[0].getChildCount() == 5, 5000);
        View item = list[0].getChildAt(3);
        float x = item.getLeft() + 10, y = item.getTop() + item.getHeight() / 2f;
        list[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list[0].dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.await(() -> ".mkv".contentEquals(((android.widget.TextView) activity.findViewById(R.id.tv_formte)).getText()), 5000);
        activity.findViewById(R.id.save).performClick();
        TestSupport.await(activity::isFinishing, 30000);
        List<VideoHistoryEntity> all = DatabaseManager.getInstance(ctx).getRecordDao().queryAll(0);
        assertEquals(1, all.size());
        File out = new File(all.get(0).getPath());
        assertTrue(out.getName().endsWith(".mkv") && out.length() > 0);
    }
}
