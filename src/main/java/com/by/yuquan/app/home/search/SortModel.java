package com.by.yuquan.app.home.search;

/** One choice of a sort popup: the id handed to its listener, the name shown, whether it is chosen. */
public class SortModel {
    private final int id;
    private final String name;
    private boolean checked;

    public SortModel(int id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    public int getId() {
        return id;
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
