/*
 * Checks SoundFile02 under Robolectric on WAV tones that an ffmpeg executable on the PATH creates
 * at test time, once in mono and once in stereo.
 */
package com.example.videoedit.view.wave02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SoundFile02Test {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a 2 s, 440 Hz, 16-bit PCM tone at the given rate and channel count. Draining the
     * merged output before waitFor keeps ffmpeg from stalling on a full pipe, and exit code 0 is
     * required.
     */
    private String wav(String name, int rate, int channels) throws Exception {
        File out = new File(tmp.getRoot(), name);
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=2",
                "-acodec", "pcm_s16le", "-ac", "" + channels, "-ar", "" + rate, "-f", "wav", out.getAbsolutePath())
                .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return out.getAbsolutePath();
    }

    @Test
    public void readsFrameGainsOfMonoAndStereoWav() throws Exception {
        // 2 s at the rate given: one frame per 1024 samples of each channel, whatever the channel count.
        for (int channels = 1; channels <= 2; channels++) {
            SoundFile02 sound = SoundFile02.create(wav("a" + channels + ".wav", 16000, channels), null);
            assertEquals(16000, sound.getSampleRate());
            // 32000 samples at 1024 per frame is 31.25, which rounds up to 32 frames.
            assertEquals((32000 + 1023) / 1024, sound.getNumFrames());
            // The last frame holds only 256 samples (32000 - 31 x 1024), so it is left out of the
            // gain check.
            for (int i = 0; i < sound.getNumFrames() - 1; i++) {
                assertTrue(sound.getFrameGains()[i] > 1000);
            }
        }
    }
}
