// Stand-in for the sticker library: a sticker showing one line of text.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Width and height come from resizeText, which setTextSize calls but setText does not; text is
 * drawn at x 1 with its baseline at the text size, scaled by scaledDensity.
 */
public class TextSticker extends Sticker {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String text = "";
    private int width, height;

    public TextSticker(Context context) {
        density = context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(24 * density);
        resizeText();
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    public TextSticker setTextSize(float size) {
        paint.setTextSize(Math.max(1, size) * density);
        return resizeText();
    }

    public TextSticker resizeText() {
        width = (int) Math.ceil(paint.measureText(text)) + 2;
        height = (int) Math.ceil(paint.getTextSize() * 1.25f);
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawText(text, 1, paint.getTextSize(), paint);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
