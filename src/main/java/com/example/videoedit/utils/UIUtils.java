/*
 * Converts dp to whole pixels with the system density, rounding half up.
 */
package com.example.videoedit.utils;

import android.content.res.Resources;

public class UIUtils {
    public static int dp2Px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
