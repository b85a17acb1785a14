package com.video.etit2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.entitys.VideoHistoryEntity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Shared by the tests: short media made with Debian's ffmpeg, and waiting on main-thread work. */
public final class TestSupport {
    private TestSupport() {
    }

    /** A 2 s 160x120 H.264 clip with an AAC tone. */
    public static File clip(File dir, String name) throws Exception {
        return ffmpeg(new File(dir, name), "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10",
                "-f", "lavfi", "-i", "sine=frequency=440", "-t", "2", "-c:v", "libx264",
                "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest");
    }

    /** A 160x120 PNG picture. */
    public static File picture(File dir, String name) throws Exception {
        return ffmpeg(new File(dir, name), "-f", "lavfi", "-i", "testsrc=size=160x120", "-frames:v", "1");
    }

    /** Runs Debian's ffmpeg with the arguments, writing out. */
    public static File ffmpeg(File out, String... args) throws Exception {
        out.getParentFile().mkdirs();
        String[] cmd = new String[args.length + 4];
        cmd[0] = "ffmpeg";
        cmd[1] = "-y";
        cmd[2] = "-loglevel";
        cmd[3] = "error";
        System.arraycopy(args, 0, cmd, 4, args.length);
        String[] all = Arrays.copyOf(cmd, cmd.length + 1);
        all[cmd.length] = out.getAbsolutePath();
        Process p = new ProcessBuilder(all).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0 || !out.isFile()) {
            throw new IllegalStateException("ffmpeg failed for " + out);
        }
        return out;
    }

    /** The one output recorded in the history (type 0); it exists and is not empty. */
    public static File recorded() {
        List<VideoHistoryEntity> all = DatabaseManager.getInstance(RuntimeEnvironment.getApplication())
                .getRecordDao().queryAll(0);
        assertEquals(1, all.size());
        File out = new File(all.get(0).getPath());
        assertTrue(out.getPath(), out.length() > 0);
        return out;
    }

    /** FileProvider caches the first test's storage roots statically; each test has its own folders. */
    public static void clearFileProviderCache() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Runs the paused main looper until the condition holds, or fails after the timeout. */
    public static void await(Callable<Boolean> condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in " + timeoutMs + " ms");
            }
            Thread.sleep(50);
        }
    }
}
