/*
 * Checks VideoSaveActivity's preview and share. The ExoPlayer PlayerView must hold the given path
 * and start playing when iv_play is tapped. btn_share must start a chooser that wraps an
 * ACTION_SEND of video/mp4 whose stream is a FileProvider content URI.
 */
package com.video.etit2.ui.mime.detail;

import static com.video.etit2.ui.mime.extract.AudioExtractActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.*;
import android.net.Uri;
import com.google.android.exoplayer2.ui.PlayerView;
import com.video.etit2.*;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class VideoSaveActivityTest {

    @Test
    public void previewsAndSharesThroughTheFileProvider() throws Exception {
        Activity host = host();
        // The clip is placed under getExternalFilesDir so that the FileProvider can map it to its
        // external_files path.
        File clip = TestSupport.clip(host.getExternalFilesDir(null), "a.mp4");
        VideoSaveActivity.startActivity(host, clip.getPath());
        VideoSaveActivity activity = launch(VideoSaveActivity.class);
        PlayerView player = activity.findViewById(R.id.playerView);
        assertEquals(clip.getPath(), player.getPlayer().getCurrentMediaItem().localConfiguration.uri.getPath());
        activity.findViewById(R.id.iv_play).performClick();
        assertTrue(player.getPlayer().getPlayWhenReady());

        TestSupport.clearFileProviderCache();
        activity.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The expected URI is built from the provider authority, then the external_files root
        // name, then the file name a.mp4.
        assertEquals("content://com.lhzydw.cmsp.fileprovider/external_files/a.mp4", uri.toString());
    }
}
