/*
 * Tests DetailActivity, which lists the records whose type comes from the intent's "type" extra.
 * It also provides two helpers that other tests share: find, a depth-first search of a view tree,
 * and pickMenu, which taps an entry of a DialogX bottom menu. The test saves one clip twice, once
 * as type 0 and once as type 1, then opens the type-1 list. It plays the item through the menu,
 * then deletes it and expects the empty-state view.
 */
package com.video.etit2.ui.mime.detail;

import static com.video.etit2.ui.mime.extract.AudioExtractActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.video.etit2.*;
import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.dao.RecordDao;
import com.video.etit2.ui.mime.play.VideoPlayActivity;
import com.video.etit2.utils.VTBStringUtils;
import java.io.File;
import java.time.Duration;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /** The first view under root that matches, or null. */
    public static View find(View root, Predicate<View> test) {
        // The node is checked before its children, so a matching ViewGroup wins over matches
        // inside it, and children are searched in index order.
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks an item of the DialogX bottom menu over the activity. */
    static void pickMenu(Activity activity, int index) {
        // Lets the sheet's show animation run for a simulated second so that its ListView exists
        // and is laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView menu = (ListView) find(activity.getWindow().getDecorView(), v -> v instanceof ListView);
        // a finger goes down on the settled menu: DialogX ignores a click while the sheet moves
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        menu.performItemClick(menu.getChildAt(index), index, index);
        // Idles again so the menu dismisses and the work started by its click runs before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void listsTheTypeGivenAndPlaysOrDeletesFromTheItemMenu() throws Exception {
        Activity host = host();
        File clip = TestSupport.clip(host.getCacheDir(), "a.mp4");
        VTBStringUtils.save(host, clip.getPath(), 0);
        VTBStringUtils.save(host, clip.getPath(), 1);
        RecordDao dao = DatabaseManager.getInstance(host).getRecordDao();
        // queryAll(1) holds only the record saved with type 1, and the play intent must carry that
        // record's id.
        int id = dao.queryAll(1).get(0).getId();
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class,
                new Intent(host, DetailActivity.class).putExtra("type", 1)).setup().get();
        assertEquals("视频处理", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.ry);
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        pickMenu(activity, 0);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(clip.getPath(), play.getStringExtra("videoPath"));
        assertEquals(id, play.getIntExtra("entityId", -1));

        list.getChildAt(0).performClick();
        // Entry 3 deletes: the record must leave both the database and the adapter, and the empty
        // list shows tv_error.
        pickMenu(activity, 3);
        assertTrue(dao.queryAll(1).isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_error).getVisibility());
    }
}
