/*
 * Runnable that hands a Surface to the owner's surface listener. The listener is looked up when
 * the task runs, and nothing happens if none is set.
 */
package com.quatatec.plus.statistic.surface;

import android.view.Surface;

import com.quatatec.plus.statistic.player.SurfaceAvailableListener;

/**
 * Surface 可用回调任务
 */
class SurfaceAvailableTask implements Runnable {
    final Surface surface;
    final GlRenderer owner;

    SurfaceAvailableTask(GlRenderer owner, Surface surface) {
        this.owner = owner;
        this.surface = surface;
    }

    @Override
    public void run() {
        SurfaceAvailableListener l = owner.surfaceListener;
        if (l != null) {
            l.onSurfaceAvailable(surface);
        }
    }
}
