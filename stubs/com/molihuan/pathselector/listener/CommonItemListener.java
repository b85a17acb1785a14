// Stand-in for the path selector library: a title-bar button and what its click does.
package com.molihuan.pathselector.listener;

import android.view.View;
import android.widget.TextView;

import com.molihuan.pathselector.entity.FileBean;
import com.molihuan.pathselector.entity.FontBean;
import com.molihuan.pathselector.fragment.BasePathSelectFragment;

import java.util.List;

public abstract class CommonItemListener {
    private final FontBean font;

    public CommonItemListener(FontBean font) {
        this.font = font;
    }

    public FontBean getFontBean() {
        return font;
    }

    public abstract boolean onClick(View view, TextView textView, List<FileBean> selectedFiles, String currentPath, BasePathSelectFragment fragment);
}
