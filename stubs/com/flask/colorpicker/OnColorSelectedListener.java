// Stand-in for the colour picker library: told of each colour tapped in the palette.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
