/*
 * Runnable that reports a GL error to the owner's state listener. It passes the owner's
 * glErrorPending flag and then clears it, whether or not a listener was set.
 */
package com.quatatec.plus.statistic.surface;

import com.quatatec.plus.statistic.player.PlayerStateListener;

/**
 * GL 错误回调任务
 */
class GlErrorTask implements Runnable {
    final String operation;
    final int errorCode;
    final GlRenderer owner;

    GlErrorTask(GlRenderer owner, String operation, int errorCode) {
        this.owner = owner;
        this.operation = operation;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        GlRenderer r = owner;
        // The listener is read when the task runs, so whichever listener is set then gets the
        // message, for example "draw: glError 5".
        PlayerStateListener l = r.stateListener;
        if (l != null) {
            l.onStateChanged(owner,
                    operation + ": glError " + errorCode, errorCode,
                    r.glErrorPending);
        }
        // 回调后清除 pending 标记
        r.glErrorPending = false;
    }
}
