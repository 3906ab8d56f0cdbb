/*
 * Runs on the overlay thread when show() is called after the thread has started. It adds the
 * container to the window again with a fade-in.
 */
package com.cybetra.yami.common.cpu;

class ShowViewTask implements Runnable {

    final MonitorView monitorView;
    ShowViewTask(MonitorView monitorView){
        this.monitorView = monitorView;
    }

    @Override
    public void run() {
        monitorView.addToWindow();
    }
}
