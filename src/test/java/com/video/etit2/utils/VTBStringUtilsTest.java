/*
 * Tests two helpers. save must return false and store nothing for a missing or zero-length file,
 * and for a real clip it must store its name, absolute path, formatted size and duration under the
 * type passed. getFFmpegCmd must fill a format template and split it into arguments without
 * breaking values that contain spaces.
 */
package com.video.etit2.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.video.etit2.TestSupport;
import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.entitys.VideoHistoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VTBStringUtilsTest {

    @Test
    public void saveRecordsOnlyAnExistingNonEmptyOutput() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File dir = new File(VTBStringUtils.getBaseFilePath(ctx, "videoEd/save"));
        File empty = new File(dir, "empty.mp4");
        // createNewFile needs the folder to exist already, so this line also relies on
        // getBaseFilePath having created it.
        assertTrue(empty.createNewFile());
        assertFalse(VTBStringUtils.save(ctx, new File(dir, "missing.mp4").getPath()));
        assertFalse(VTBStringUtils.save(ctx, empty.getPath()));
        // The two refused saves must leave no type 0 record behind.
        assertTrue(DatabaseManager.getInstance(ctx).getRecordDao().queryAll(0).isEmpty());
        File clip = TestSupport.clip(dir, "out.mp4");
        assertTrue(VTBStringUtils.save(ctx, clip.getPath(), 1));
        List<VideoHistoryEntity> saved = DatabaseManager.getInstance(ctx).getRecordDao().queryAll(1);
        assertEquals(1, saved.size());
        assertEquals("out.mp4", saved.get(0).video_name);
        assertEquals(clip.getAbsolutePath(), saved.get(0).path);
        assertEquals(VTBStringUtils.formetFileSize(clip.length()), saved.get(0).size);
        // The clip from TestSupport.clip must read back as lasting 2000, formatted the same way
        // the record stores it.
        assertEquals(VTBTimeUtils.durationToString(2000), saved.get(0).duration);
    }

    @Test
    public void ffmpegCmdFillsEachPartAndKeepsSpacedPathsWhole() {
        // The expected array treats only the template's spaces as separators, so "/a b/in.mp4"
        // stays one argument. %.1f turns 1.5 into "1.5", and the double space before -t yields no
        // empty argument.
        assertArrayEquals(new String[]{"-i", "/a b/in.mp4", "-ss", "1.5", "-t", "3", "/c d/out.mp4"},
                VTBStringUtils.getFFmpegCmd("-i %s -ss %.1f  -t %d %s", "/a b/in.mp4", 1.5, 3, "/c d/out.mp4"));
        // Four %d values fill a single token, giving the one argument crop=10:20:0:5.
        assertArrayEquals(new String[]{"-vf", "crop=10:20:0:5", "-y"},
                VTBStringUtils.getFFmpegCmd("-vf crop=%d:%d:%d:%d -y", 10, 20, 0, 5));
    }
}
