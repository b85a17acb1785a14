// Stand-in for the FFmpeg Android library's progress dialog: a title and a progress bar that the
// Builder updates while ffmpeg runs.
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FFmepgProgressDialog extends Dialog {
    private final TextView title;
    private final ProgressBar bar;

    private FFmepgProgressDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setText("处理中");
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        root.addView(title);
        root.addView(bar);
        setContentView(root);
        setCanceledOnTouchOutside(false);
    }

    public static class Builder {
        private final Context context;
        private FFmepgProgressDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public FFmepgProgressDialog create() {
            return dialog = new FFmepgProgressDialog(context);
        }

        public Builder setTitle(String text) {
            dialog.title.setText(text);
            return this;
        }

        public Builder setProgress(int progress) {
            dialog.bar.setProgress(progress);
            return this;
        }
    }
}
