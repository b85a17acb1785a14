// Stand-in for the colour picker library's dialog builder: an AlertDialog holding a ColorPickerView.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final Context context;
    private int initialColor = 0xFFFFFFFF, density = 10;
    private OnColorSelectedListener listener;
    private ColorPickerView view;

    private ColorPickerDialogBuilder(Context context, int theme) {
        this.context = context;
        builder = new AlertDialog.Builder(context, theme);
    }

    public static ColorPickerDialogBuilder with(Context context, int theme) {
        return new ColorPickerDialogBuilder(context, theme);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        initialColor = color;
        return this;
    }

    // The palette is drawn the same way for every wheel type.
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener onClick) {
        builder.setPositiveButton(text, (dialog, which) -> onClick.onClick(dialog, view.getSelectedColor(), new Integer[]{view.getSelectedColor()}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClick) {
        builder.setNegativeButton(text, onClick);
        return this;
    }

    public AlertDialog build() {
        view = new ColorPickerView(context, density, initialColor, listener);
        return builder.setView(view).create();
    }
}
