/*
 * Draws a horizontal ruler whose ticks slide under a fixed centre marker, and turns drags into a
 * value. Touch handling changes the value only through setValue, which clamps it to
 * minScale..maxScale and redraws. onDraw then places each tick relative to that value. The
 * listener gets a formatted value on every move, and a snapped value on release or cancel.
 */
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * 横向刻度尺：左右拖动选值（步长 0.1），中线处为当前值，松手回报结果。
 */
public class RulerView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;
    private float minScale = 0f, maxScale = 10f, value = 1f, lastX;
    private OnChooseResulterListener listener;

    public RulerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // One tick is worth 0.1 and is drawn 12 dp from the next; at density 2 that is 24 px.
        gap = 12 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
        paint.setStrokeWidth(density);
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        setValue(value);
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        setValue(value);
    }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        this.listener = listener;
    }

    private void setValue(float v) {
        value = Math.max(minScale, Math.min(maxScale, v));
        invalidate();
    }

    private String result() {
        return String.format(Locale.US, "%.1f", value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger right lowers the value, and one gap of travel is 0.1. With a
                // 24 px gap, a 48 px drag to the left adds 0.2.
                setValue(value - (event.getX() - lastX) / gap / 10);
                if (listener != null) listener.onScrollResult(result());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearest tenth, so 1.26 gives round(12.6) = 13 and then 1.3;
                // setValue clamps it again.
                setValue(Math.round(value * 10) / 10f);
                if (listener != null) listener.onEndResult(result());
                break;
        }
        // Updated after every event, including DOWN, so the first MOVE measures from the
        // touch-down point.
        lastX = event.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f;
        int height = getHeight();
        paint.setColor(Color.GRAY);
        for (int i = Math.round(minScale * 10); i <= Math.round(maxScale * 10); i++) {
            // Tick i sits (i - value*10) gaps from the centre; with value 1.0, tick 12 is two gaps
            // to the right.
            float x = center + (i - value * 10) * gap;
            if (x < 0 || x > getWidth()) continue;
            // Every fifth tick, one per 0.5, gets a longer line and a label.
            boolean major = i % 5 == 0;
            canvas.drawLine(x, 0, x, height * (major ? 0.4f : 0.25f), paint);
            if (major) canvas.drawText(String.format(Locale.US, "%.1f", i / 10f), x, height * 0.8f, paint);
        }
        paint.setColor(Color.parseColor("#F5C72A"));
        canvas.drawRect(center - 2, 0, center + 2, height * 0.5f, paint);
    }

    public interface OnChooseResulterListener {
        void onEndResult(String result);

        void onScrollResult(String result);
    }
}
