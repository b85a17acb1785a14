/*
 * Checks that saving in VideoToPictureActivity, opened through its startActivity with a generated
 * clip, ends with a toast naming the image folder and leaves at least 30 non-empty .jpg files in
 * it.
 */
package com.video.etit2.ui.mime.transcod;

import static com.video.etit2.ui.mime.extract.AudioExtractActivityTest.*;
import static org.junit.Assert.*;
import android.app.Activity;
import com.video.etit2.*;
import com.video.etit2.utils.VTBStringUtils;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VideoToPictureActivityTest {

    @Test
    public void writesTheWholeClipAsPictures() throws Exception {
        Activity host = host();
        VideoToPictureActivity.startActivity(host, TestSupport.clip(host.getCacheDir(), "a.mp4").getPath());
        VideoToPictureActivity activity = launch(VideoToPictureActivity.class);
        activity.findViewById(R.id.save).performClick();
        // Saving runs after the click returns, so the test polls until any toast appears and gives
        // up at the 60000 limit passed to TestSupport.await.
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null, 60000);
        File dir = new File(VTBStringUtils.getBaseFilePath(activity, "videoEd/Images"), "视频转图片a/image");
        // The toast text must end with the folder's full path, so a message naming another folder
        // fails even when pictures were written.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(dir.getPath()));
        File[] pictures = dir.listFiles((d, name) -> name.endsWith(".jpg"));
        assertTrue(pictures.length >= 30 && pictures[0].length() > 0);
    }
}
