/*
 * Draws a waveform from the frame gains of a SoundFile02, scaled to the view. setSoundFile stores
 * the file and drops the old heights. recomputeHeights must follow it to normalise the gains
 * before anything is drawn, and it needs a non-null file. The same file also supplies the total
 * duration.
 */
package com.example.videoedit.view.wave02;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 波形图：按帧增益铺满整个宽度，上下各留 line_offset 像素。
 */
public class WaveformView02 extends View {
    private final Paint wavePaint = new Paint();
    private final Paint linePaint = new Paint();
    private SoundFile02 soundFile;
    private float[] heights;
    private int line_offset;

    public WaveformView02(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.parseColor("#F5C72A"));
        linePaint.setColor(Color.parseColor("#80FFFFFF"));
    }

    public void setLine_offset(int line_offset) {
        this.line_offset = line_offset;
        invalidate();
    }

    public void setSoundFile(SoundFile02 soundFile) {
        this.soundFile = soundFile;
        heights = null;
    }

    public void recomputeHeights(float density) {
        int[] gains = soundFile.getFrameGains();
        // Starting at 1 keeps all-silent audio from dividing by zero; each height falls in 0..1
        // relative to the loudest frame.
        int max = 1;
        for (int gain : gains) max = Math.max(max, gain);
        heights = new float[gains.length];
        for (int i = 0; i < gains.length; i++) heights[i] = gains[i] / (float) max;
        wavePaint.setStrokeWidth(density);
        invalidate();
    }

    /**
     * 整段音频的毫秒数。
     */
    public int pixelsToMillisecsTotal() {
        if (soundFile == null) return 0;
        // Long arithmetic avoids overflow. 430 frames at 44100 Hz give 430*1024*1000/44100 = 9984
        // ms, with the partial last frame counted as whole.
        return (int) ((long) soundFile.getNumFrames() * soundFile.getSamplesPerFrame() * 1000 / soundFile.getSampleRate());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), mid = getHeight() / 2, half = Math.max(0, mid - line_offset);
        canvas.drawLine(0, mid, width, mid, linePaint);
        if (heights == null || heights.length == 0) return;
        for (int x = 0; x < width; x++) {
            // Each column picks frame x*frames/width; with 3 frames over 300 px, columns 0-99 show
            // frame 0.
            float h = heights[(int) ((long) x * heights.length / width)] * half;
            canvas.drawLine(x, mid - h, x, mid + h, wavePaint);
        }
    }
}
