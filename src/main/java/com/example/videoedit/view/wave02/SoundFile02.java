/*
 * Reads a RIFF/WAVE file fully into memory and reduces its samples to one peak value per
 * 1024-sample frame. create walks the chunks after the 12-byte header and keeps the format fields
 * from "fmt ". It computes the gains on reaching "data", so "fmt " has to come first. The result
 * exposes only the sample rate, frame size and gains, which callers combine to get durations.
 */
package com.example.videoedit.view.wave02;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * 读取 16 位 PCM WAV，按每帧 1024 个采样取峰值作为帧增益。
 */
public class SoundFile02 {
    private static final int SAMPLES_PER_FRAME = 1024;
    private final int sampleRate;
    private final int[] frameGains;

    private SoundFile02(int sampleRate, int[] frameGains) {
        this.sampleRate = sampleRate;
        this.frameGains = frameGains;
    }

    /**
     * listener 返回 false 时中止并返回 null。
     */
    public static SoundFile02 create(String path, ProgressListener listener) throws IOException {
        byte[] bytes;
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            bytes = new byte[(int) file.length()];
            file.readFully(bytes);
        }
        ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        if (bytes.length < 12 || !chunkId(bytes, 0).equals("RIFF") || !chunkId(bytes, 8).equals("WAVE")) {
            throw new IOException("不是WAV文件");
        }
        int channels = 0, rate = 0, bits = 0, pos = 12;
        while (pos + 8 <= bytes.length) {
            String id = chunkId(bytes, pos);
            // Chunk lengths are little-endian; a pad byte follows an odd length, and the end of
            // the loop skips it.
            int len = buf.getInt(pos + 4);
            pos += 8;
            if (id.equals("fmt ")) {
                channels = buf.getShort(pos + 2);
                rate = buf.getInt(pos + 4);
                bits = buf.getShort(pos + 14);
            } else if (id.equals("data")) {
                if (bits != 16 || channels < 1 || rate <= 0) throw new IOException("仅支持16位PCM");
                // A negative length, or one past the end of the file, is clamped to the file end.
                int end = len < 0 || pos + len > bytes.length ? bytes.length : pos + len;
                int frameBytes = SAMPLES_PER_FRAME * channels * 2;
                // Rounds up: stereo gives 4096-byte frames, so 10000 data bytes yield 3 frames,
                // the last one partial.
                int[] gains = new int[(end - pos + frameBytes - 1) / frameBytes];
                for (int f = 0; f < gains.length; f++) {
                    // stop is one below the end, so each two-byte read stays in range. Channels
                    // are interleaved, so each frame's peak covers all channels.
                    int start = pos + f * frameBytes, stop = Math.min(end, start + frameBytes) - 1;
                    for (int i = start; i < stop; i += 2) {
                        gains[f] = Math.max(gains[f], Math.abs(buf.getShort(i)));
                    }
                    // Progress is reported once per frame as a fraction, reaching 1.0 after the
                    // last frame.
                    if (listener != null && !listener.reportProgress((f + 1) / (double) gains.length)) return null;
                }
                return new SoundFile02(rate, gains);
            }
            // A negative length cannot be skipped, so the scan stops and falls through to the
            // missing-data error.
            if (len < 0) break;
            pos += len + (len & 1);
        }
        throw new IOException("缺少音频数据");
    }

    private static String chunkId(byte[] bytes, int pos) {
        return new String(bytes, pos, 4, StandardCharsets.US_ASCII);
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    public int getNumFrames() {
        return frameGains.length;
    }

    public int[] getFrameGains() {
        return frameGains;
    }

    public interface ProgressListener {
        boolean reportProgress(double fractionComplete);
    }
}
