// Stand-in for the RangeSeekBar widget library: a two-thumb bar over 0-100; dragging the nearer
// thumb reports both values to the OnRangeChangedListener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float left, right = 100;
    private boolean dragLeft;
    private OnRangeChangedListener listener;

    /**
     * Both constructor arguments go only to View, so the XML attributes that the jaygoo
     * RangeSeekBar library reads (its rsb_ attributes for range and colours) are ignored here: the
     * range is always 0-100 and the track and thumb colours are the fixed values set in onDraw.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (32 * getResources().getDisplayMetrics().density));
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setProgressLeft(float value) {
        set(value, right, false);
    }

    public void setProgressRight(float value) {
        set(left, value, false);
    }

    private void set(float l, float r, boolean fromUser) {
        left = Math.max(0, Math.min(l, 100));
        right = Math.max(left, Math.min(r, 100));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, fromUser);
    }

    private float radius() {
        return getHeight() / 4f;
    }

    private float x(float value) {
        return radius() + (getWidth() - 2 * radius()) * value / 100;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f, r = radius();
        paint.setStrokeWidth(r / 2);
        paint.setColor(0xFF888888);
        canvas.drawLine(x(0), y, x(100), y, paint);
        paint.setColor(0xFFF5C72A);
        canvas.drawLine(x(left), y, x(right), y, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(x(left), y, r, paint);
        paint.setColor(0xFF2196F3);
        canvas.drawCircle(x(right), y, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() <= 2 * radius()) return false;
        float value = (event.getX() - radius()) * 100 / (getWidth() - 2 * radius());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragLeft = Math.abs(value - left) < Math.abs(value - right) || value < left;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, dragLeft);
            case MotionEvent.ACTION_MOVE:
                if (dragLeft) set(Math.min(value, right), right, true);
                else set(left, Math.max(value, left), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, dragLeft);
                return true;
        }
        return true;
    }
}
