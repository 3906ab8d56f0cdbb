/*
 * Posted by MonitorView.close() onto the overlay thread, where it fades the overlay out and then
 * removes it from the window.
 */
package com.cybetra.yami.common.cpu;

class HideViewTask implements Runnable {

    final MonitorView monitorView;
    HideViewTask(MonitorView monitorView){
        this.monitorView = monitorView;
    }

    @Override
    public void run() {
        monitorView.fadeOut(true);
    }
}
