package com.by.yuquan.app.adapter;

/* SKELETON: to be written by its issue */
public class CollectionAdapter {
    public boolean isEdit() {
        return false;
    }

    public void setIsEdit(boolean edit) {
    }

    public void isSelectAll(boolean all) {
    }

    public interface OnSelectedLister {
        void onselected(int position, int sum);
    }
}
