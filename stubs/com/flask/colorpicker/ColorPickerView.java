// Stand-in for the colour picker library's wheel: a palette of swatches (density hues in three
// shades, plus greys); a tap selects a colour, which is ringed.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE {FLOWER, CIRCLE}

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colors;
    private final int columns;
    private int selected;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context, int density, int initialColor, OnColorSelectedListener listener) {
        super(context);
        columns = Math.max(2, density);
        colors = new int[columns * 4];
        float[][] shades = {{1, 0.5f}, {1, 1}, {0.4f, 1}};
        for (int row = 0; row < 3; row++) {
            for (int i = 0; i < columns; i++) {
                colors[row * columns + i] = Color.HSVToColor(new float[]{360f * i / columns, shades[row][0], shades[row][1]});
            }
        }
        for (int i = 0; i < columns; i++) {
            int v = 255 * i / (columns - 1);
            colors[3 * columns + i] = Color.rgb(v, v, v);
        }
        selected = initialColor;
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width / columns * 4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) columns;
        for (int i = 0; i < colors.length; i++) {
            float cx = (i % columns + 0.5f) * cell, cy = (i / columns + 0.5f) * cell;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors[i]);
            canvas.drawCircle(cx, cy, cell * 0.4f, paint);
            if (colors[i] == selected) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(cell * 0.08f);
                paint.setColor(Color.red(selected) + Color.green(selected) + Color.blue(selected) > 380 ? Color.BLACK : Color.WHITE);
                canvas.drawCircle(cx, cy, cell * 0.3f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cell = getWidth() / (float) columns;
            int i = (int) (event.getY() / cell) * columns + (int) (event.getX() / cell);
            if (cell > 0 && i >= 0 && i < colors.length && event.getX() >= 0) {
                selected = colors[i];
                invalidate();
                if (listener != null) listener.onColorSelected(selected);
            }
        }
        return true;
    }
}
