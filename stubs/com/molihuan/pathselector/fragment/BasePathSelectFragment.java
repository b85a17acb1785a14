// Stand-in for the path selector library's screen: a dialog listing the folders under the root path
// ("..": one level up, not above the root); each title-bar button gets the folder being shown.
package com.molihuan.pathselector.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.molihuan.pathselector.entity.FileBean;
import com.molihuan.pathselector.entity.FontBean;
import com.molihuan.pathselector.listener.CommonItemListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class BasePathSelectFragment {
    private final Dialog dialog;
    private final File root;
    private final TextView pathView;
    private final ArrayAdapter<FileBean> adapter;
    private File current;

    public BasePathSelectFragment(Context context, String rootPath, boolean showTitlebar, FontBean title, int titlebarBG, CommonItemListener[] listeners) {
        root = new File(rootPath);
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titlebarBG);
        TextView titleView = new TextView(context);
        titleView.setPadding(24, 24, 24, 24);
        if (title != null) title.apply(titleView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1));
        for (CommonItemListener listener : listeners) {
            TextView button = new TextView(context);
            button.setPadding(24, 24, 24, 24);
            listener.getFontBean().apply(button);
            button.setOnClickListener(v -> listener.onClick(v, button, new ArrayList<>(), current.getAbsolutePath(), this));
            bar.addView(button);
        }
        bar.setVisibility(showTitlebar ? LinearLayout.VISIBLE : LinearLayout.GONE);
        pathView = new TextView(context);
        pathView.setPadding(24, 12, 24, 12);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(adapter.getItem(position).getFile()));
        layout.addView(bar);
        layout.addView(pathView);
        layout.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        dialog.setContentView(layout);
        open(root);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void open(File dir) {
        current = dir;
        pathView.setText(dir.getAbsolutePath());
        adapter.clear();
        if (!dir.equals(root) && dir.getParentFile() != null) {
            adapter.add(new FileBean(dir.getParentFile()) {
                @Override
                public String toString() {
                    return "..";
                }
            });
        }
        File[] files = dir.listFiles(File::isDirectory);
        if (files == null) return;
        Arrays.sort(files);
        for (File f : files) adapter.add(new FileBean(f));
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
