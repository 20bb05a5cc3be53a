package com.elbeza.common.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores taps within 800 ms of the last handled one.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    private static final long INTERVAL = 800;
    private long last;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - last < INTERVAL) return;
        last = now;
        onSafeClick(v);
    }

    protected abstract void onSafeClick(View v);
}
