/*
 * Records finger strokes as Path objects on a transparent view and redraws all of them in order on
 * each draw. Each stroke gets its own Paint, built at touch-down from the current colour and
 * width, so the setters only affect later strokes. backPath undoes the newest stroke.
 * setDrawMode(false) hands touches to the default handling, so the view stops drawing.
 */
package com.video.etit2.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 涂鸦画板：透明背景，每一笔可撤销。
 */
public class DoodleView extends View {
    /**
     * paths and paints are parallel lists: entry i of each describes the same stroke, so they are
     * always added and removed together.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private int paintColor = Color.WHITE;
    private float strokeWidth = 8;
    private boolean drawMode = true;

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNewPaintColor(int color) {
        paintColor = color;
    }

    public void setDrawMode(boolean drawMode) {
        this.drawMode = drawMode;
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }

    public void backPath() {
        if (paths.isEmpty()) return;
        paths.remove(paths.size() - 1);
        paints.remove(paints.size() - 1);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawMode) return super.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Path path = new Path();
            path.moveTo(x, y);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(paintColor);
            paint.setStrokeWidth(strokeWidth);
            paths.add(path);
            paints.add(paint);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(x, y);
        }
        invalidate();
        // Returning true claims the gesture, so the view keeps receiving the move events that
        // extend the stroke.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }
}
