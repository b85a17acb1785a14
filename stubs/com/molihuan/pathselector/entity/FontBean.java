// Stand-in for the path selector library: text, size (sp) and colour of a title or button.
package com.molihuan.pathselector.entity;

import android.widget.TextView;

public class FontBean {
    private final String text;
    private final int size, color;

    public FontBean(String text, int size, int color) {
        this.text = text;
        this.size = size;
        this.color = color;
    }

    public void apply(TextView view) {
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(color);
    }
}
