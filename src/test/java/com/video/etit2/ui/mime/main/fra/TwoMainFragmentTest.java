/*
 * Hosts the fragment in a bare FragmentActivity and checks two behaviours. Each of three buttons
 * starts VideoAnimActivity with its label string as the "mode" extra. The history list shows only
 * records of type 1 and hides the empty-text view once such a record exists. host builds a new
 * activity and fragment on each call, so a later host sees database rows inserted after an earlier
 * one was built.
 */
package com.video.etit2.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.video.etit2.R;
import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.entitys.VideoHistoryEntity;
import com.video.etit2.ui.mime.play.VideoAnimActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {

    /**
     * commitNow attaches the fragment synchronously, so its views can be found as soon as host
     * returns.
     */
    private FragmentActivity host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TwoMainFragment.newInstance()).commitNow();
        return activity;
    }

    @Test
    public void eachButtonOpensProcessingScreenInItsMode() {
        FragmentActivity activity = host();
        // Each pair is a button id and the string resource expected as that button's "mode" extra.
        int[][] buttons = {{R.id.picture_bianhuo, R.string.picture_bianhuo},
                {R.id.video_dongman, R.string.video_dongman}, {R.id.video_koutu, R.string.video_koutu}};
        for (int[] button : buttons) {
            activity.findViewById(button[0]).performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees
            // only the start made by its own click.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(VideoAnimActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(activity.getString(button[1]), next.getStringExtra("mode"));
        }
    }

    @Test
    public void listShowsOnlyProcessedVideosAndEmptyTextWithout() {
        FragmentActivity empty = host();
        // No record has been inserted yet, so the empty text must be visible.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_error).getVisibility());
        // One record of type 0 and one of type 1 are inserted; only the type 1 row may reach the
        // list, which gives the item count of 1 below.
        for (int type = 0; type < 2; type++) {
            VideoHistoryEntity entity = new VideoHistoryEntity();
            entity.video_name = "v" + type + ".mp4";
            entity.path = "/sdcard/v" + type + ".mp4";
            entity.type = type;
            DatabaseManager.getInstance(empty).getRecordDao().insert(entity);
        }
        // A fresh host builds a new fragment after the inserts, so its list is filled from both
        // rows.
        FragmentActivity activity = host();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_error).getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.ry)).getAdapter().getItemCount());
    }
}
