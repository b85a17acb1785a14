// Stand-in for the maker's base library (com.viterbi.common, not to be fetched): stored settings (the privacy-agreed flag).
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("viterbi_common", Context.MODE_PRIVATE);
    }

    public static boolean getArgeePrivacy(Context context) {
        return prefs(context).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        prefs(context).edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
