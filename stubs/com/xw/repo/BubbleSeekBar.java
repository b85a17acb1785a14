// Stand-in for the BubbleSeekBar widget: a SeekBar with a float-style config builder and the
// library's progress listener.
package com.xw.repo;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Float values are rounded to whole SeekBar steps, so progressFloat always equals progress, and
 * both release callbacks fire together when touch stops.
 */
public class BubbleSeekBar extends SeekBar {

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder(this);
    }

    /**
     * Math.round turns 2.5f into 3, so fractional progress is lost.
     */
    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), getProgress());
                listener.getProgressOnFinally(BubbleSeekBar.this, getProgress(), getProgress(), true);
            }
        });
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public static class ConfigBuilder {
        private final BubbleSeekBar bar;
        private float min, max, progress;

        ConfigBuilder(BubbleSeekBar bar) {
            this.bar = bar;
            min = Build.VERSION.SDK_INT >= 26 ? bar.getMin() : 0;
            max = bar.getMax();
            progress = bar.getProgress();
        }

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public void build() {
            // Before API 26 min is never applied, so the bar keeps starting at 0.
            if (Build.VERSION.SDK_INT >= 26) bar.setMin(Math.round(min));
            bar.setMax(Math.round(max));
            bar.setProgress(progress);
        }
    }
}
