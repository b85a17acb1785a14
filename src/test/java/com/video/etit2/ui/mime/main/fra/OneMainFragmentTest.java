/*
 * Tests the home tab of MainActivity. It covers the time-of-day greeting, the history list of
 * type-0 records with its bottom menu, rename and search. It also covers the tool tiles, which
 * first ask for permissions, then open the EasyPhotos picker and pass the chosen clip paths to a
 * tool screen. Helpers insert records backed by real clip files, generate clips in the shared
 * Movies folder with ffmpeg, grant permissions, find a running DialogX dialog and drive the
 * picker. main() is shared with MyMainFragmentTest.
 */
package com.video.etit2.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.EasyPhotosActivity;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.video.etit2.R;
import com.video.etit2.TestSupport;
import com.video.etit2.common.App;
import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.dao.RecordDao;
import com.video.etit2.entitys.VideoHistoryEntity;
import com.video.etit2.ui.mime.main.MainActivity;
import com.video.etit2.utils.VTBStringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {
    private final RecordDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao();

    private VideoHistoryEntity record(String name, int type) throws Exception {
        VideoHistoryEntity e = new VideoHistoryEntity();
        e.video_name = name;
        // Each record points at a real generated clip under videoEd/t, so export, share and rename
        // act on an existing file.
        e.path = TestSupport.clip(new File(VTBStringUtils.getBaseFilePath(RuntimeEnvironment.getApplication(), "videoEd/t")), name).getPath();
        e.type = type;
        e.id = (int) dao.insert(e);
        return e;
    }

    static MainActivity main() {
        App.getInstance().initThirdSdk();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    private static <T> T dialog(Class<T> type) {
        // Idles the main looper first so that a dialog shown by a click is running, then returns
        // the first running dialog of that class, or fails with the class name.
        shadowOf(Looper.getMainLooper()).idle();
        for (BaseDialog d : BaseDialog.getRunningDialogList()) if (type.isInstance(d)) return type.cast(d);
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void homeGreetsListsType0WorksWithMenuRenameAndSearch() throws Exception {
        VideoHistoryEntity a = record("a.mp4", 0);
        record("b.mp4", 1);
        VideoHistoryEntity c = record("c.mp4", 0);
        MainActivity m = main();
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The expected greeting depends on the hour: 18 and later, 12 to 17, 8 to 11, and before 8
        // each give a different text. At 14 h, for example, the second branch applies.
        assertEquals(h >= 18 ? "晚上好呀！" : h >= 12 ? "下午好呀！" : h >= 8 ? "上午好呀！" : "你好呀！", ((TextView) m.findViewById(R.id.textView2)).getText().toString());
        RecyclerView list = m.findViewById(R.id.ry_history);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 is record c: exporting from this menu writes c.mp4, and deleting removes c.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        BottomMenu menu = dialog(BottomMenu.class);
        // The listener is read from BottomMenu's private field and called directly with each
        // entry's text and index, without driving the menu's views.
        Field f = BottomMenu.class.getDeclaredField("onMenuItemClickListener");
        f.setAccessible(true);
        OnMenuItemClickListener<BottomMenu> l = (OnMenuItemClickListener<BottomMenu>) f.get(menu);
        l.onClick(menu, "播放", 0);
        assertEquals(".ui.mime.play.VideoPlayActivity", started(m));
        l.onClick(menu, "导出", 1);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "c.mp4").length() > 0);
        TestSupport.clearFileProviderCache();
        l.onClick(menu, "分享", 2);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(m).getNextStartedActivity().getAction());
        l.onClick(menu, "删除", 3);
        assertNull(dao.queryById(c.id));
        assertEquals(1, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_name).performClick();
        InputDialog input = dialog(InputDialog.class);
        // Confirms the rename dialog with text passed straight to its listener. The stored name
        // gains .mp4, and a file must still exist at the stored path.
        input.getInputOkButtonClickListener().onClick(input, null, "新名");
        assertEquals("新名.mp4", dao.queryById(a.id).video_name);
        assertTrue(new File(dao.queryById(a.id).path).isFile());
        m.findViewById(R.id.iv_search).performClick();
        Intent detail = shadowOf(m).getNextStartedActivity();
        assertEquals(".ui.mime.detail.DetailActivity", detail.getComponent().getShortClassName());
        assertEquals(0, detail.getIntExtra("type", -1));
    }

    /** A 4 s clip in the shared Movies folder: the picker lists clips of 3 s or more. */
    static String movie(String name) throws Exception {
        File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name);
        out.getParentFile().mkdirs();
        // Runs the ffmpeg found on the test machine's PATH to make a 160x120, 10 fps, 4 s test
        // pattern; -y overwrites a file left by an earlier run.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10",
                "-t", "4", "-pix_fmt", "yuv420p", out.getPath()).redirectErrorStream(true).start();
        // Draining the merged output keeps ffmpeg from blocking on a full pipe before waitFor, and
        // a non-zero exit code fails the test.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return out.getAbsolutePath();
    }

    static void grant() {
        // Grants storage, camera and microphone access in the shadow application; after that, the
        // tile tap in the permissions test reaches the picker instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Opens the picker the host started, taps the named files and confirms; answers the next screen's intent. */
    static Intent pick(Activity host, String... names) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(EasyPhotosActivity.class.getName(), intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(EasyPhotosActivity.class, intent).setup().get();
        // The picker is walked by child index: the grid is child 2 of the content root, and the
        // confirm control is child 2 of child 0, so a change to the picker's layout breaks these
        // lookups.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(2);
        for (String name : names) {
            // Grid items are File objects; each matching name is clicked once, in the order given,
            // to select it.
            for (int i = 0; i < grid.getCount(); i++) if (((File) grid.getItemAtPosition(i)).getName().equals(name)) grid.performItemClick(null, i, i);
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void tileAsksPermissionsFirstThenPicksAndOpensItsTool() throws Exception {
        String clip = movie("pick.mp4");
        MainActivity m = main();
        m.findViewById(R.id.tab3).performClick();
        // Without permissions, the first tap only requests them and starts no picker, as the null
        // that follows confirms.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(m).getNextStartedActivity().getAction());
        assertNull(shadowOf(m).getNextStartedActivity());
        grant();
        m.findViewById(R.id.tab3).performClick();
        Intent tool = pick(m, "pick.mp4");
        assertEquals(".ui.mime.crop.CropDurationActivity", tool.getComponent().getShortClassName());
        assertEquals(clip, tool.getStringExtra("videoPath"));
    }

    @Test
    public void layoutTileNeedsExactlyTwoPicks() throws Exception {
        movie("one.mp4");
        String two = movie("two.mp4");
        grant();
        MainActivity m = main();
        m.findViewById(R.id.tab12).performClick();
        // One clip is refused with a toast and nothing started; two clips start ScaleActivity with
        // both paths in its "paths" list.
        assertNull(pick(m, "one.mp4"));
        assertEquals("请选择两个视频", ShadowToast.getTextOfLatestToast());
        m.findViewById(R.id.tab12).performClick();
        Intent tool = pick(m, "one.mp4", "two.mp4");
        assertEquals(".ui.mime.scale.ScaleActivity", tool.getComponent().getShortClassName());
        assertTrue(tool.getStringArrayListExtra("paths").contains(two));
        assertEquals(2, tool.getStringArrayListExtra("paths").size());
    }

    @Test
    public void cropSizeTileRefusesClipsOver50Mb() throws Exception {
        try (java.io.RandomAccessFile big = new java.io.RandomAccessFile(movie("big.mp4"), "rw")) {
            // Grows the file to one byte over 50 MB, that is 52,428,801 bytes, so the crop-size
            // tile refuses it with the limit_size toast.
            big.setLength(50 * 1024 * 1024 + 1);
        }
        grant();
        MainActivity m = main();
        m.findViewById(R.id.tab2).performClick();
        assertNull(pick(m, "big.mp4"));
        assertEquals(m.getString(R.string.limit_size), ShadowToast.getTextOfLatestToast());
    }
}
