// Stand-in for the maker's base library (com.viterbi.common, not to be fetched): shows its dialogs.
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogUtil {

    public static void showConfirmRreceiptDialog(Context context, String title, String content, ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, title, content, listener).show();
    }
}
