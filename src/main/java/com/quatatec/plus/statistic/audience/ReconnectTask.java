/*
 * Runnable posted by ErrorListener that asks that listener's engine to prepare the player again.
 */
package com.quatatec.plus.statistic.audience;

class ReconnectTask implements Runnable {

    final ErrorListener listener;

    ReconnectTask(ErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.engine.prepare();
    }
}
