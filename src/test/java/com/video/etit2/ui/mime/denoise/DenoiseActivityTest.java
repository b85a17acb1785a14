/*
 * Runs DenoiseActivity end to end on a generated clip. The host starts it through its static
 * startActivity, launch rebuilds it from the intent the app recorded, and the test waits up to 60
 * s for tv_outpath to be filled before saving. The first case expects the save to finish the
 * screen and record the shown path under videoEd/tran. The second taps play while processing runs
 * and picks the first folder, then expects the file in videoEd/tran/mine.
 */
package com.video.etit2.ui.mime.denoise;

import static com.video.etit2.ui.mime.extract.AudioExtractActivityTest.*;
import static org.junit.Assert.*;
import android.app.Activity;
import android.widget.*;
import com.video.etit2.*;
import com.video.etit2.ui.mime.transcod.TranscodActivityTest;
import com.video.etit2.utils.VTBStringUtils;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DenoiseActivityTest {

    @Test
    public void denoisesAndSaves() throws Exception {
        Activity host = host();
        DenoiseActivity.startActivity(host, TestSupport.clip(host.getCacheDir(), "a.mp4").getPath());
        DenoiseActivity activity = launch(DenoiseActivity.class);
        TextView outPath = activity.findViewById(R.id.tv_outpath);
        // An empty output path means the processing is not done yet, so save is tapped only after
        // the path is filled.
        TestSupport.await(() -> outPath.getText().length() > 0, 60000);
        activity.findViewById(R.id.save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(outPath.getText().toString(), saved("tran").getPath());
    }

    @Test
    public void playTappedDuringTheDenoiseAndAChosenFolder() throws Exception {
        Activity host = host();
        DenoiseActivity.startActivity(host, TestSupport.clip(host.getCacheDir(), "a.mp4").getPath());
        DenoiseActivity activity = launch(DenoiseActivity.class);
        activity.findViewById(R.id.iv_play).performClick();
        TextView outPath = activity.findViewById(R.id.tv_outpath);
        TestSupport.await(() -> outPath.getText().length() > 0, 60000);
        File mine = new File(VTBStringUtils.getBaseFilePath(activity, "videoEd/tran/mine"));
        activity.findViewById(R.id.cl_outpath).performClick();
        TranscodActivityTest.chooseFirstFolder();
        activity.findViewById(R.id.save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(mine, saved("tran").getParentFile());
    }
}
