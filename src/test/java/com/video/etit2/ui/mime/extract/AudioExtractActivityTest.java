/*
 * Tests AudioExtractActivity and holds helpers that other tool tests import. host builds a plain
 * activity after the SDK setup. launch rebuilds the activity the app just started, from that very
 * intent, and checks its class. saved checks that the single type-0 record lies under
 * videoEd/<sub>/. One case extracts the sound of a generated clip and saves a .wav; the other
 * feeds a silent clip and expects a failure toast and no record.
 */
package com.video.etit2.ui.mime.extract;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.*;
import android.view.View;
import android.widget.*;
import com.video.etit2.*;
import com.example.videoedit.utils.UIUtils;
import com.video.etit2.common.App;
import com.video.etit2.dao.DatabaseManager;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AudioExtractActivityTest {

    /** The host for a tool's startActivity, with DialogX initialised as after the privacy agreement. */
    public static Activity host() {
        App.getInstance().initThirdSdk();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts the activity the app just asked for, with the app's own intent. */
    public static <T extends Activity> T launch(Class<T> type) {
        // Reads the application's queue of started activities, so it works whichever activity
        // called startActivity; reading the entry removes it from the queue.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The one type-0 record: its file exists under videoEd/sub and is not empty. */
    public static File saved(String sub) {
        File file = TestSupport.recorded();
        // The slash on each side keeps a sub such as "tran" from matching a longer folder name
        // that starts with it.
        assertTrue(file.getPath(), file.getPath().contains("videoEd/" + sub + "/"));
        return file;
    }

    @Test
    public void extractsTheSoundAndSavesIt() throws Exception {
        Activity host = host();
        AudioExtractActivity.startActivity(host, TestSupport.clip(host.getCacheDir(), "a.mp4").getPath());
        AudioExtractActivity activity = launch(AudioExtractActivity.class);
        TextView duration = activity.findViewById(R.id.tv_duration);
        // The test takes a change from 00:00 as the sign that the clip has loaded, and waits up to
        // 30 s for it.
        TestSupport.await(() -> !"00:00".equals(duration.getText().toString()), 30000);
        // the 2 s clip's waveform is 60 dp a second wide, beside the half-screen paddings
        View wave = activity.findViewById(R.id.waveview);
        TestSupport.await(() -> wave.getWidth() == 2 * UIUtils.dp2Px(60), 5000);
        activity.findViewById(R.id.save).performClick();
        // Saving asks for confirmation in a dialog, and the activity is expected to finish only
        // after viterbi_confirm is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.viterbi_confirm).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(saved("audio").getName().endsWith(".wav"));
    }

    @Test
    public void aClipWithoutSoundShowsTheFailure() throws Exception {
        Activity host = host();
        File mute = TestSupport.ffmpeg(new File(host.getCacheDir(), "mute.mp4"), "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "2");
        AudioExtractActivity.startActivity(host, mute.getPath());
        launch(AudioExtractActivity.class);
        TestSupport.await(() -> "音频提取失败,请重试".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertTrue(DatabaseManager.getInstance(host).getRecordDao().queryAll(0).isEmpty());
    }
}
