package com.video.etit2.ui.mime.denoise;

import static com.video.etit2.ui.mime.extract.AudioExtractActivityTest.host;
import static com.video.etit2.ui.mime.extract.AudioExtractActivityTest.launch;
import static com.video.etit2.ui.mime.extract.AudioExtractActivityTest.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.video.etit2.R;
import com.video.etit2.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class DenoiseActivityTest {

    @Test
    public void denoisesAndSaves() throws Exception {
        Activity host = host();
        DenoiseActivity.startActivity(host, TestSupport.clip(host.getCacheDir(), "a.mp4").getPath());
        DenoiseActivity activity = launch(DenoiseActivity.class);
        TextView outPath = activity.findViewById(R.id.tv_outpath);
        TestSupport.await(() -> outPath.getText().length() > 0, 60000);
        activity.findViewById(R.id.save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(outPath.getText().toString(), saved("tran").getPath());
    }
}
