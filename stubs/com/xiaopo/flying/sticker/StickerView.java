// Stand-in for the sticker library: a FrameLayout that draws its stickers over its children (so a
// bitmap of the view shows them); a touch picks the top sticker, drags it, and a tap on the red
// corner icon deletes it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's StickerView, this stub only moves stickers by one-finger drag: it has no
 * pinch zoom or rotation and no zoom or flip corner icons, so onStickerZoomFinished and
 * onStickerFlipped are never called.
 */
public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private final GestureDetector detector;
    private Sticker current;
    private boolean locked, constrained, showIcons = true, showBorder = true, moved;
    private float lastX, lastY;
    private OnStickerOperationListener listener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconRadius = 10 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (current != null && listener != null) listener.onStickerDoubleTapped(current);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (current != null && listener != null) listener.onStickerClicked(current);
                return true;
            }
        });
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        postInvalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        postInvalidate();
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    /**
     * The library also scales a new sticker to fit the view; this stub keeps the sticker's own
     * size and only centres it horizontally, placing it at the top for Position.TOP and centring
     * it vertically otherwise.
     */
    public StickerView addSticker(Sticker sticker, int position) {
        float dx = (getWidth() - sticker.getWidth()) / 2f;
        float dy = position == Sticker.Position.TOP ? 0 : (getHeight() - sticker.getHeight()) / 2f;
        sticker.matrix.setTranslate(Math.max(0, dx), Math.max(0, dy));
        stickers.add(sticker);
        current = sticker;
        if (listener != null) listener.onStickerAdded(sticker);
        invalidate();
        return this;
    }

    public boolean replace(Sticker sticker) {
        if (current != null && current != sticker) {
            sticker.matrix.set(current.matrix);
            stickers.set(stickers.indexOf(current), sticker);
            current = sticker;
        }
        invalidate();
        return current != null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            if (sticker == current && showBorder) {
                paint.setColor(0xFFFFFFFF);
                canvas.drawRect(0, 0, sticker.getWidth(), sticker.getHeight(), paint);
            }
            if (sticker == current && showIcons) {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(0, 0, iconRadius, paint);
                canvas.drawLine(-iconRadius / 2, -iconRadius / 2, iconRadius / 2, iconRadius / 2, paint);
                canvas.drawLine(-iconRadius / 2, iconRadius / 2, iconRadius / 2, -iconRadius / 2, paint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !locked && (onDeleteIcon(ev.getX(), ev.getY()) || find(ev.getX(), ev.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return super.onTouchEvent(event);
        detector.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (onDeleteIcon(x, y)) {
                    Sticker removed = current;
                    stickers.remove(removed);
                    current = null;
                    invalidate();
                    if (listener != null) listener.onStickerDeleted(removed);
                    return false;
                }
                current = find(x, y);
                moved = false;
                lastX = x;
                lastY = y;
                invalidate();
                if (current == null) return false;
                if (listener != null) listener.onStickerTouchedDown(current);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    float[] p = new float[2];
                    current.matrix.mapPoints(p);
                    float dx = x - lastX, dy = y - lastY;
                    if (constrained) {
                        dx = Math.max(-p[0], Math.min(dx, getWidth() - current.getWidth() - p[0]));
                        dy = Math.max(-p[1], Math.min(dy, getHeight() - current.getHeight() - p[1]));
                    }
                    current.matrix.postTranslate(dx, dy);
                    moved |= dx != 0 || dy != 0;
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (current != null && moved && listener != null) listener.onStickerDragFinished(current);
                return true;
        }
        return true;
    }

    /**
     * Only the delete corner is hit-tested, as a circle 1.5 icon radii wide around the sticker's
     * mapped top-left point, because the stub draws no other icons.
     */
    private boolean onDeleteIcon(float x, float y) {
        if (current == null || !showIcons) return false;
        float[] p = new float[2];
        current.matrix.mapPoints(p);
        return Math.hypot(x - p[0], y - p[1]) <= iconRadius * 1.5f;
    }

    private Sticker find(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);
    }
}
