/*
 * Reverses one generated clip three times, once per mode button rb1, rb2 and rb3, each in a fresh
 * UpendActivity. It then reads the history records of type 0 and checks that each output lies
 * under videoEd/upend/ and is non-empty, and that only the newest one, from rb3, has an audio
 * stream.
 */
package com.video.etit2.ui.mime.upend;

import static com.video.etit2.ui.mime.extract.AudioExtractActivityTest.*;
import static org.junit.Assert.*;
import android.app.Activity;
import com.video.etit2.*;
import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.entitys.VideoHistoryEntity;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class UpendActivityTest {

    @Test
    public void reversesInEachModeAndKeepsSoundOnlyInTheThird() throws Exception {
        Activity host = host();
        File clip = TestSupport.clip(host.getCacheDir(), "a.mp4");
        for (int rb : new int[]{R.id.rb1, R.id.rb2, R.id.rb3}) {
            UpendActivity.startActivity(host, clip.getPath());
            UpendActivity activity = launch(UpendActivity.class);
            activity.findViewById(rb).performClick();
            activity.findViewById(R.id.save).performClick();
            // The next run starts only once this activity has finished itself, which keeps the
            // records in run order.
            TestSupport.await(activity::isFinishing, 60000);
        }
        List<VideoHistoryEntity> records = DatabaseManager.getInstance(host).getRecordDao().queryAll(0);
        assertEquals(3, records.size());
        // newest first: mode 3, 2, 1
        for (int i = 0; i < 3; i++) {
            File out = new File(records.get(i).getPath());
            assertTrue(out.getPath().contains("videoEd/upend/") && out.length() > 0);
            // ffprobe, taken from the PATH, prints the index of each audio stream, one per line,
            // so empty output means the file has no sound.
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a", "-show_entries", "stream=index", "-of", "csv=p=0", out.getPath()).start();
            // With records newest first, i == 0 is the rb3 run and must print an index, while i of
            // 1 and 2 must print nothing.
            assertEquals(i == 0, !new String(p.getInputStream().readAllBytes()).trim().isEmpty());
        }
    }
}
