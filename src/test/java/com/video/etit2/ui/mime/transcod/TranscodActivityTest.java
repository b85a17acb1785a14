/*
 * Holds the transcode screen's test and the helpers the other tool tests share. open starts a tool
 * screen on a fresh clip passed as "videoPath", after App.initThirdSdk. saved waits for the screen
 * to finish and takes the output TestSupport.recorded reports, and probe reads one metadata key
 * with FFmpegMediaMetadataRetriever. findList and chooseFirstFolder drive the folder chooser
 * dialog. The test picks the fourth format by touch, then a folder, and checks that the .mkv lands
 * in it.
 */
package com.video.etit2.ui.mime.transcod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.video.etit2.utils.VTBStringUtils;

import com.video.etit2.R;
import com.video.etit2.TestSupport;
import com.video.etit2.common.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import wseemann.media.FFmpegMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class TranscodActivityTest {

    /** Starts a tool screen on a fresh clip, as its startActivity does (shared by the tool tests). */
    public static <T extends Activity> T open(Class<T> tool) throws Exception {
        App app = App.getInstance();
        // initThirdSdk runs before the screen is built, each time open is called.
        app.initThirdSdk();
        File clip = TestSupport.clip(app.getCacheDir(), "in.mp4");
        return Robolectric.buildActivity(tool, new Intent(app, tool).putExtra("videoPath", clip.getPath())).setup().get();
    }

    /** Waits for the screen to close after its save; returns the one recorded, non-empty output. */
    public static File saved(Activity activity, String ext) throws Exception {
        TestSupport.await(activity::isFinishing, 30000);
        File out = TestSupport.recorded();
        // The extension check ties the output to the chosen format, e.g. ".mkv" after picking that
        // row.
        assertTrue(out.getName().endsWith(ext));
        return out;
    }

    public static String probe(File file, String key) {
        FFmpegMediaMetadataRetriever r = new FFmpegMediaMetadataRetriever();
        r.setDataSource(file.getPath());
        return r.extractMetadata(key);
    }

    /**
     * Depth-first search that returns v itself or the first ListView in child order; views that
     * are not a ViewGroup end the loop at once, and null means none was found.
     */
    static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** In the open folder chooser, opens the first folder under its root and picks it ("选择"). */
    public static void chooseFirstFolder() {
        // The latest dialog is the folder chooser, and its first ListView is the folder list.
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        list.performItemClick(null, 0, 0);
        ((ViewGroup) ((ViewGroup) list.getParent()).getChildAt(0)).getChildAt(1).performClick();
    }

    @Test
    public void chosenFormatAndFolderAreSavedAndRecorded() throws Exception {
        TranscodActivity activity = open(TranscodActivity.class);
        activity.findViewById(R.id.cl_formte).performClick();
        ListView[] list = new ListView[1];
        // Waits up to 5 s for the format popup's list to show all 5 rows.
        TestSupport.await(() -> (list[0] = findList(activity.getWindow().getDecorView())) != null
                && list[0].getChildCount() == 5, 5000);
        View mkv = list[0].getChildAt(3);
        // A tap 10 px in from the left of row 3, the fourth row, at its vertical middle, made of
        // DOWN and UP at the same point.
        float x = mkv.getLeft() + 10, y = mkv.getTop() + mkv.getHeight() / 2f;
        list[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list[0].dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper for 1 s lets the click handling run before the label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(".mkv", ((TextView) activity.findViewById(R.id.tv_formte)).getText().toString());
        // The first folder under the chooser's root is expected to be videoEd/tran/mine below the
        // app's base path.
        File mine = new File(VTBStringUtils.getBaseFilePath(activity, "videoEd/tran/mine"));
        activity.findViewById(R.id.cl_outpath).performClick();
        chooseFirstFolder();
        assertEquals(mine.getPath(), ((TextView) activity.findViewById(R.id.tv_outpath)).getText().toString());
        activity.findViewById(R.id.save).performClick();
        // The saved file's parent must be that chosen folder.
        assertEquals(mine, saved(activity, ".mkv").getParentFile());
    }
}
