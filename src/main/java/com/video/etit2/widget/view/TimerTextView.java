/*
 * Counts whole seconds, shown as mm:ss, using a runnable that re-posts itself on this view every
 * second.
 */
package com.video.etit2.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 录像计时：startTimer 从 00:00 起每秒加一，stopTimer 停止。
 */
public class TimerTextView extends AppCompatTextView {
    private int seconds;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            // Minutes keep growing past 59, so 3600 s shows "60:00".
            setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            postDelayed(this, 1000);
        }
    };

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        // Removing any pending tick first stops repeated starts from running two counters. The
        // first tick, one second later, shows "00:01".
        removeCallbacks(tick);
        seconds = 0;
        setText("00:00");
        postDelayed(tick, 1000);
    }

    public void stopTimer() {
        removeCallbacks(tick);
    }
}
