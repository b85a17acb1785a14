/*
 * Runs the processing screen end to end against two local servers, OssStandInServer for stored
 * uploads and ProcessingApiStandIn for the processing API, both started on the loopback address in
 * setUp and stopped in tearDown. pick opens the screen in a mode, taps upload and selects the
 * first entry in EasyPhotos' album grid. RxJava's computation scheduler is replaced by a
 * TestScheduler, so each wait moves that clock on 5 s per check until the expected result appears.
 * Results are read from the record DAO's type 1 rows, from the next started activity and from the
 * latest toast.
 */
package com.video.etit2.ui.mime.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;


import com.huantansheng.easyphotos.EasyPhotosActivity;
import com.video.etit2.R;
import com.video.etit2.TestSupport;
import com.video.etit2.common.App;
import com.video.etit2.dao.DatabaseManager;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import standin.OssStandInServer;
import standin.ProcessingApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class VideoAnimActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // The 5 s polling timers run on this clock, moved on while the test waits.
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        // start returns the port the upload server listens on, which becomes the endpoint
        // property.
        System.setProperty("vtb.oss.endpoint", "http://127.0.0.1:" + OssStandInServer.start(0));
        // VtbConstants reads the API address once: later tests reuse the first port.
        String base = System.getProperty("vtb.api.base");
        int api = ProcessingApiStandIn.start(base == null ? 0 : URI.create(base).getPort());
        System.setProperty("vtb.api.base", "http://127.0.0.1:" + api + "/");
        // Every request for a computation scheduler gets this one TestScheduler, so its timers
        // fire only when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        App.getInstance().initThirdSdk();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Restores RxJava's default schedulers, so the TestScheduler does not leak into other test
        // classes.
        RxJavaPlugins.reset();
        OssStandInServer.stop();
        ProcessingApiStandIn.stop();
    }

    @Test
    public void eachModeRecordsAndPlaysProcessedFileAndUnknownUploadToastsFailure() throws Exception {
        // The clip and picture go into the public Movies and Pictures folders, which is where the
        // album picker finds the entry pick selects.
        TestSupport.clip(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.mp4");
        File picture = TestSupport.picture(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "face.png");
        int[] modes = {R.string.video_koutu, R.string.video_dongman, R.string.picture_bianhuo};
        for (int i = 0; i < modes.length; i++) {
            VideoAnimActivity activity = pick(app.getString(modes[i]));
            // Each successful mode adds one type 1 record, so after pass i the count must be i +
            // 1: 1, 2, then 3; the lambda needs this separate final copy.
            int recorded = i + 1;
            TestSupport.await(() -> {
                // Each check moves the clock 5 s, letting one polling round fire before the count
                // is read.
                clock.advanceTimeBy(5, TimeUnit.SECONDS);
                return DatabaseManager.getInstance(app).getRecordDao().queryAll(1).size() == recorded;
            }, 60000);
            // Row 0 of the type 1 records is taken as this pass's output.
            String out = DatabaseManager.getInstance(app).getRecordDao().queryAll(1).get(0).path;
            assertTrue(out, new File(out).length() > 0);
            // After recording, the screen must have started VideoPlayActivity on that output path.
            Intent play = shadowOf(activity).getNextStartedActivity();
            assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
            assertEquals(out, play.getStringExtra("videoPath"));
        }

        // A picture ffmpeg cannot read: the processing server answers "fail".
        assertTrue(picture.delete());
        // With face.png removed, the picture the picker offers is this unreadable file.
        Files.write(new File(picture.getParentFile(), "broken.png").toPath(), "not a picture".getBytes());
        pick(app.getString(R.string.picture_bianhuo));
        TestSupport.await(() -> {
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            return "处理失败，请更换视频".equals(toastText());
        }, 60000);
        // The failure records nothing, so the count stays at the 3 from the successful modes.
        assertEquals(3, DatabaseManager.getInstance(app).getRecordDao().queryAll(1).size());
    }

    @Test
    public void pictureOver15MbIsRefusedBeforeUpload() throws Exception {
        // 15 * 1024 * 1024 + 1 = 15,728,641 bytes, one byte over the limit; setLength gives the
        // file that size without writing content.
        File big = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "big.png");
        big.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            file.setLength(15 * 1024 * 1024 + 1);
        }
        File bucket = new File(OssStandInServer.ROOT, "media");
        // The bucket's entry count is taken before the pick, 0 if the folder is absent, so an
        // equal count afterwards shows nothing was stored.
        int stored = bucket.exists() ? bucket.list().length : 0;
        pick(app.getString(R.string.picture_bianhuo));
        // The refusal comes before any upload, so no clock moves are needed and 10 s is enough.
        TestSupport.await(() -> "大小不能超过15MB".equals(toastText()), 10000);
        assertEquals(stored, bucket.exists() ? bucket.list().length : 0);
    }

    // The app's toasts show their text in a view of their own (android.R.id.message).
    private static String toastText() {
        // When there is no toast or it has no custom view, the text falls back to what ShadowToast
        // recorded.
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    // Opens the screen in the given mode, taps upload and picks the first file the picker lists.
    private VideoAnimActivity pick(String mode) {
        VideoAnimActivity activity = Robolectric.buildActivity(VideoAnimActivity.class,
                new Intent(app, VideoAnimActivity.class).putExtra("mode", mode)).setup().get();
        activity.findViewById(R.id.up_video).performClick();
        // The upload tap starts EasyPhotosActivity; its intent is replayed into a real build of
        // that activity.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, picker).setup().get();
        // The album's views are reached by position: the grid is the root's third child and the
        // tapped control is the third child of the root's first child, so a layout change in
        // EasyPhotos moves these indices.
        ViewGroup root = (ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(2);
        grid.performItemClick(null, 0, 0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        return activity;
    }
}
