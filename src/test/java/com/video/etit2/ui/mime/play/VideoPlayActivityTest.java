/*
 * Checks the play screen for a video and for a GIF. Each test saves a file through
 * VTBStringUtils.save so a type 0 record exists, opens the screen with that path and record id,
 * and then renames through the title-bar dialog. After a rename the record's name and path, the
 * file on disk and what the screen shows must all follow the new name. rename is shared; host and
 * launch come from AudioExtractActivityTest and find from DetailActivityTest.
 */
package com.video.etit2.ui.mime.play;

import static com.video.etit2.ui.mime.detail.DetailActivityTest.find;
import static com.video.etit2.ui.mime.extract.AudioExtractActivityTest.*;
import static org.junit.Assert.*;
import android.app.Activity;
import android.view.*;
import android.widget.*;
import com.google.android.exoplayer2.ui.PlayerView;
import com.video.etit2.*;
import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.dao.RecordDao;
import com.video.etit2.entitys.VideoHistoryEntity;
import com.video.etit2.utils.VTBStringUtils;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void playsTogglesFullScreenAndRenames() throws Exception {
        Activity host = host();
        File clip = TestSupport.clip(host.getCacheDir(), "a.mp4");
        VTBStringUtils.save(host, clip.getPath());
        RecordDao dao = DatabaseManager.getInstance(host).getRecordDao();
        // The id of the saved record, read from the type 0 rows, is what the screen updates on
        // rename.
        int id = dao.queryAll(0).get(0).getId();
        VideoPlayActivity.startActivity(host, clip.getPath(), id);
        VideoPlayActivity activity = launch(VideoPlayActivity.class);
        PlayerView player = activity.findViewById(R.id.playerView);
        // For a video the image view is hidden and the player starts on its own, as playWhenReady
        // shows.
        assertEquals(View.GONE, activity.findViewById(R.id.iv).getVisibility());
        assertTrue(player.getPlayer().getPlayWhenReady());
        assertEquals(clip.getPath(), player.getPlayer().getCurrentMediaItem().localConfiguration.uri.getPath());

        // The same button toggles FLAG_FULLSCREEN on the window: the first click sets it, the
        // second clears it.
        View full = activity.findViewById(R.id.exo_fullscreen_button);
        full.performClick();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        full.performClick();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The rename must move the file within its folder, update the record's name and path, and
        // point the player's current item at the new path.
        rename(activity, "b.mp4");
        VideoHistoryEntity renamed = dao.queryById(id);
        File moved = new File(clip.getParent(), "b.mp4");
        assertEquals("b.mp4", renamed.getVideo_name());
        assertEquals(moved.getPath(), renamed.getPath());
        assertTrue(moved.isFile());
        assertEquals(moved.getPath(), player.getPlayer().getCurrentMediaItem().localConfiguration.uri.getPath());
    }

    @Test
    public void showsAGifAsAnImageAndRenamesIt() throws Exception {
        Activity host = host();
        File gif = TestSupport.picture(host.getCacheDir(), "a.gif");
        VTBStringUtils.save(host, gif.getPath());
        int id = DatabaseManager.getInstance(host).getRecordDao().queryAll(0).get(0).getId();
        VideoPlayActivity.startActivity(host, gif.getPath(), id);
        VideoPlayActivity activity = launch(VideoPlayActivity.class);
        View image = activity.findViewById(R.id.iv);
        // For this file the screen shows the image view and hides the player.
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.playerView).getVisibility());

        rename(activity, "b.gif");
        File moved = new File(gif.getParent(), "b.gif");
        assertEquals(moved.getPath(), DatabaseManager.getInstance(host).getRecordDao().queryById(id).getPath());
        // the picture is loaded again from the renamed file
        Object request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertEquals(moved.getPath(), ReflectionHelpers.getField(request, "model"));
    }

    /** Taps the title bar's rename button and confirms the new name. */
    static void rename(Activity activity, String name) throws Exception {
        // The dialog is searched for in the activity's decor view, and the wait allows up to 5 s
        // for its EditText to appear.
        activity.findViewById(R.id.iv_title_right).performClick();
        View decor = activity.getWindow().getDecorView();
        TestSupport.await(() -> find(decor, v -> v instanceof EditText) != null, 5000);
        ((EditText) find(decor, v -> v instanceof EditText)).setText(name);
        // The confirm button is found by its "确定" text rather than by id.
        find(decor, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
        TestSupport.await(() -> true, 0);
    }
}
