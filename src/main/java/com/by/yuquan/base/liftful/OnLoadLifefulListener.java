/*
 * Passes load results to a wrapped OnLoadListener only while the given activity is still alive. A
 * late success or fail that arrives after the screen has closed is therefore dropped.
 */
package com.by.yuquan.base.liftful;

import android.app.Activity;

/**
 * Forwards to the listener only while the activity is neither finishing nor destroyed.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    private final Activity activity;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * A null activity counts as dead, so a wrapper built without an activity never forwards
     * anything.
     */
    private boolean alive() {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public void success(T t) {
        if (alive()) {
            listener.success(t);
        }
    }

    @Override
    public void fail(T t) {
        if (alive()) {
            listener.fail(t);
        }
    }
}
