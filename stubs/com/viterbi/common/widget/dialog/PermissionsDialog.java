// Stand-in for the maker's base library (com.viterbi.common, not to be fetched): first-start privacy consent dialog
// (agree, disagree, and links to the privacy policy and the user agreement).
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.video.etit2.R;

public class PermissionsDialog extends Dialog implements View.OnClickListener {
    private final Callback callback;

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.viterbi_dialog_permissions);
        setCancelable(false);
        findViewById(R.id.viterbi_agree).setOnClickListener(this);
        findViewById(R.id.viterbi_disagree).setOnClickListener(this);
        findViewById(R.id.viterbi_privacy).setOnClickListener(this);
        findViewById(R.id.viterbi_agreement).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.viterbi_agree) {
            dismiss();
            callback.onYes();
        } else if (id == R.id.viterbi_disagree) {
            dismiss();
            callback.onNo();
        } else if (id == R.id.viterbi_privacy) {
            callback.onYinsi();
        } else if (id == R.id.viterbi_agreement) {
            callback.onXieyi();
        }
    }
}
