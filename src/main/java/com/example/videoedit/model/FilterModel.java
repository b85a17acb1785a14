/*
 * Pairs a name fixed at construction with a checked flag, which is the only part that can change
 * later.
 */
package com.example.videoedit.model;

public class FilterModel {
    private final String name;
    private boolean checked;

    public FilterModel(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
