package com.video.etit2.ui.mime.extract;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.*;
import android.widget.*;
import com.video.etit2.*;
import com.video.etit2.common.App;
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
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The one type-0 record: its file exists under videoEd/sub and is not empty. */
    public static File saved(String sub) {
        File file = TestSupport.recorded();
        assertTrue(file.getPath(), file.getPath().contains("videoEd/" + sub + "/"));
        return file;
    }

    @Test
    public void extractsTheSoundAndSavesIt() throws Exception {
        Activity host = host();
        AudioExtractActivity.startActivity(host, TestSupport.clip(host.getCacheDir(), "a.mp4").getPath());
        AudioExtractActivity activity = launch(AudioExtractActivity.class);
        TextView duration = activity.findViewById(R.id.tv_duration);
        TestSupport.await(() -> !"00:00".equals(duration.getText().toString()), 30000);
        activity.findViewById(R.id.save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.viterbi_confirm).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(saved("audio").getName().endsWith(".wav"));
    }
}
