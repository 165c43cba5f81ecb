/*
 * start() runs the listener and the first tick at once, then reschedules itself every second on a
 * main-looper Handler. A second start() while a countdown runs does nothing, and stop() cancels
 * the pending tick so a new countdown can begin.
 */
package com.by.yuquan.base;

import android.os.Handler;
import android.os.Looper;

/**
 * 60 s countdown: runs the listener once, then sends what=0 with arg1 = seconds left every second
 * and what=1 when done.
 */
public class CountDownTime {
    private static final int SECONDS = 60;
    private final Handler timer = new Handler(Looper.getMainLooper());
    private Runnable tick;

    public void start(final Handler handler, OnExecuteChangeListerner listener) {
        // A countdown is already running, so the listener is not run again.
        if (tick != null) {
            return;
        }
        listener.execute();
        tick = new Runnable() {
            int left = SECONDS;

            @Override
            public void run() {
                if (left > 0) {
                    // The post-decrement sends the value before lowering it: the first message
                    // carries 60 at once, the last carries 1 after 59 s, and what=1 follows at 60
                    // s.
                    handler.obtainMessage(0, left--, 0).sendToTarget();
                    timer.postDelayed(this, 1000);
                } else {
                    handler.sendEmptyMessage(1);
                    // Clearing tick lets start() begin a new countdown.
                    tick = null;
                }
            }
        };
        tick.run();
    }

    public void stop() {
        if (tick != null) {
            timer.removeCallbacks(tick);
            tick = null;
        }
    }

    public interface OnExecuteChangeListerner {
        void execute();
    }
}
