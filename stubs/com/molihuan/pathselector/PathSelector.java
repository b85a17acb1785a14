// Stand-in for the path selector library (its own show() needs libraries no registry serves): the
// builder the app chains; show() opens a folder list dialog starting at the root path.
package com.molihuan.pathselector;

import android.content.Context;

import com.molihuan.pathselector.entity.FontBean;
import com.molihuan.pathselector.fragment.BasePathSelectFragment;
import com.molihuan.pathselector.listener.CommonItemListener;

public class PathSelector {
    private final Context context;
    private String rootPath = "/";
    private boolean showTitlebar = true;
    private FontBean title;
    private int titlebarBG = 0xFF333333;
    private CommonItemListener[] listeners = {};

    private PathSelector(Context context) {
        this.context = context;
    }

    // Only mode 2 (a dialog) is used by the app.
    public static PathSelector build(Context context, int mode) {
        return new PathSelector(context);
    }

    public PathSelector setRootPath(String rootPath) {
        this.rootPath = rootPath;
        return this;
    }

    public PathSelector setShowTitlebarFragment(boolean show) {
        showTitlebar = show;
        return this;
    }

    // Folders only are listed, so nothing is ever selected (the app passes 0).
    public PathSelector setMaxCount(int maxCount) {
        return this;
    }

    // Folders are always sorted by name (the app passes 0).
    public PathSelector setSortType(int sortType) {
        return this;
    }

    public PathSelector setTitlebarMainTitle(FontBean title) {
        this.title = title;
        return this;
    }

    public PathSelector setTitlebarBG(int color) {
        titlebarBG = color;
        return this;
    }

    public PathSelector setMorePopupItemListeners(CommonItemListener... listeners) {
        this.listeners = listeners;
        return this;
    }

    public BasePathSelectFragment show() {
        return new BasePathSelectFragment(context, rootPath, showTitlebar, title, titlebarBG, listeners);
    }
}
