/*
 * Runs the third-party SDK setup, starts CameraActivity and opens its settings panel from the
 * title's right icon. Picking a ratio must resize the camera view: rb4 makes it a square of
 * screenWidth, and rb2 sets the height to three quarters of that width.
 */
package com.video.etit2.ui.mime.camera;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.video.etit2.R;
import com.video.etit2.TestSupport;
import com.video.etit2.common.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void settingsRatioResizesPreview() throws Exception {
        App.getInstance().initThirdSdk();
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        View root = activity.getWindow().getDecorView(), camera = activity.findViewById(R.id.camera);
        activity.findViewById(R.id.iv_title_right).performClick();
        // The settings views turn up in the decor view asynchronously, so the test polls for up to
        // 5000 ms before clicking.
        TestSupport.await(() -> root.findViewById(R.id.rb4) != null, 5000);
        root.findViewById(R.id.rb4).performClick();
        assertEquals(CameraActivity.screenWidth, camera.getLayoutParams().width);
        assertEquals(CameraActivity.screenWidth, camera.getLayoutParams().height);
        root.findViewById(R.id.rb2).performClick();
        // The width stays screenWidth while integer division gives the height, for example 1080 *
        // 3 / 4 = 810.
        assertEquals(CameraActivity.screenWidth * 3 / 4, camera.getLayoutParams().height);
    }
}
