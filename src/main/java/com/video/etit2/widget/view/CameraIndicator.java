/*
 * Builds one padded TextView per tab in a horizontal row and tracks a single selected index, drawn
 * in bold yellow while the others stay plain white. setTabs must be called first: it replaces all
 * children and resets the selection to the first tab without notifying. Clicking a different tab
 * restyles the row and then reports the index and tab to the listener.
 */
package com.video.etit2.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 横向标签条，点击标签即选中并回调。
 */
public class CameraIndicator extends LinearLayout {
    /**
     * Child views are created in the same order as this array, so a child's index matches its
     * tab's index.
     */
    private Tab[] tabs;
    private int selected;
    private OnSelectedChangedListener listener;

    public CameraIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setTabs(Tab[] tabs) {
        this.tabs = tabs;
        selected = 0;
        removeAllViews();
        // Gives 12dp horizontally and 6dp vertically, converted to pixels by screen density.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.length; i++) {
            TextView textView = new TextView(getContext());
            textView.setText(tabs[i].getText());
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            final int index = i;
            textView.setOnClickListener(v -> select(index));
            addView(textView);
        }
        refresh();
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        // Clicking the tab that is already selected does nothing and sends no callback.
        if (index == selected) return;
        selected = index;
        refresh();
        if (listener != null) listener.onChange(index, tabs[index]);
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setTextColor(i == selected ? Color.parseColor("#F5C72A") : Color.WHITE);
            textView.setTypeface(null, i == selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public interface Tab {
        String getText();
    }

    public interface OnSelectedChangedListener {
        void onChange(int index, Tab tab);
    }
}
