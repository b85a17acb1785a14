// Stand-in for the path selector library: one listed file or folder.
package com.molihuan.pathselector.entity;

import java.io.File;

public class FileBean {
    private final File file;

    public FileBean(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    @Override
    public String toString() {
        return file.getName();
    }
}
