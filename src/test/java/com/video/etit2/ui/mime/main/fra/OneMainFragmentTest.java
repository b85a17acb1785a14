package com.video.etit2.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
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
import com.video.etit2.ui.mime.crop.CropDurationActivity;
import com.video.etit2.ui.mime.detail.DetailActivity;
import com.video.etit2.ui.mime.main.MainActivity;
import com.video.etit2.ui.mime.play.VideoPlayActivity;
import com.video.etit2.ui.mime.scale.ScaleActivity;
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
        File f = TestSupport.clip(new File(VTBStringUtils.getBaseFilePath(RuntimeEnvironment.getApplication(), "videoEd/test")), name);
        VideoHistoryEntity e = new VideoHistoryEntity();
        e.video_name = name;
        e.path = f.getAbsolutePath();
        e.type = type;
        e.id = (int) dao.insert(e);
        return e;
    }

    private MainActivity start() {
        App.getInstance().initThirdSdk();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static <T> T running(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (BaseDialog d : BaseDialog.getRunningDialogList()) if (type.isInstance(d)) return type.cast(d);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private RecyclerView.ViewHolder row(MainActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.ry_history);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void homeGreetsAndListsType0WorksAndSearchOpensDetail() throws Exception {
        record("a.mp4", 0);
        record("b.mp4", 1);
        record("c.mp4", 0);
        MainActivity a = start();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String[] greet = {"你好呀！", "上午好呀！", "下午好呀！", "晚上好呀！"};
        assertEquals(greet[hour >= 18 ? 3 : hour >= 12 ? 2 : hour >= 8 ? 1 : 0], ((TextView) a.findViewById(R.id.textView2)).getText().toString());
        RecyclerView list = a.findViewById(R.id.ry_history);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("c.mp4", ((TextView) row(a, 0).itemView.findViewById(R.id.item_name)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.tv_error).getVisibility());
        a.findViewById(R.id.iv_search).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(0, detail.getIntExtra("type", -1));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void itemMenuPlaysExportsSharesAndDeletes() throws Exception {
        VideoHistoryEntity e = record("menu.mp4", 0);
        MainActivity a = start();
        row(a, 0).itemView.performClick();
        BottomMenu menu = running(BottomMenu.class);
        Field f = BottomMenu.class.getDeclaredField("onMenuItemClickListener");
        f.setAccessible(true);
        OnMenuItemClickListener<BottomMenu> l = (OnMenuItemClickListener<BottomMenu>) f.get(menu);
        l.onClick(menu, "播放", 0);
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(e.path, play.getStringExtra("videoPath"));
        l.onClick(menu, "导出", 1);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "menu.mp4").length() > 0);
        l.onClick(menu, "分享", 2);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        l.onClick(menu, "删除", 3);
        assertNull(dao.queryById(e.id));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.ry_history)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_error).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tappingNameRenamesFileAndRecord() throws Exception {
        VideoHistoryEntity e = record("old.mp4", 0);
        MainActivity a = start();
        row(a, 0).itemView.findViewById(R.id.item_name).performClick();
        InputDialog input = running(InputDialog.class);
        input.getInputOkButtonClickListener().onClick(input, null, "新名");
        VideoHistoryEntity renamed = dao.queryById(e.id);
        assertEquals("新名.mp4", renamed.video_name);
        assertTrue(new File(renamed.path).isFile());
        assertEquals("新名.mp4", new File(renamed.path).getName());
        assertFalse(new File(e.path).exists());
    }

    /** A clip of at least 3 s in the shared Movies folder, long enough for the picker's minimum. */
    static File movie(String name) throws Exception {
        File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name);
        out.getParentFile().mkdirs();
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10",
                "-t", "4", "-c:v", "libx264", "-pix_fmt", "yuv420p", out.getAbsolutePath()).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return out;
    }

    static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the picker the host started, taps the named files and confirms. */
    static void pick(Activity host, String... names) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(EasyPhotosActivity.class.getName(), intent.getComponent().getClassName());
        EasyPhotosActivity picker = Robolectric.buildActivity(EasyPhotosActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(2);
        for (String name : names) {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (((File) grid.getAdapter().getItem(i)).getName().equals(name)) grid.performItemClick(null, i, i);
            }
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
    }

    @Test
    public void tileAsksPermissionFirstThenPicksAndOpensTool() throws Exception {
        File clip = movie("pick.mp4");
        MainActivity a = start();
        a.findViewById(R.id.tab3).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        assertNull(shadowOf(a).getNextStartedActivity());
        grantAll();
        a.findViewById(R.id.tab3).performClick();
        pick(a, "pick.mp4");
        Intent tool = shadowOf(a).getNextStartedActivity();
        assertEquals(CropDurationActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals(clip.getAbsolutePath(), tool.getStringExtra("videoPath"));
    }

    @Test
    public void layoutTileNeedsExactlyTwoPicks() throws Exception {
        File one = movie("one.mp4");
        File two = movie("two.mp4");
        grantAll();
        MainActivity a = start();
        a.findViewById(R.id.tab12).performClick();
        pick(a, "one.mp4");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("请选择两个视频", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tab12).performClick();
        pick(a, "one.mp4", "two.mp4");
        Intent tool = shadowOf(a).getNextStartedActivity();
        assertEquals(ScaleActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals(2, tool.getStringArrayListExtra("paths").size());
        assertTrue(tool.getStringArrayListExtra("paths").contains(two.getAbsolutePath()));
        assertTrue(tool.getStringArrayListExtra("paths").contains(one.getAbsolutePath()));
    }
}
