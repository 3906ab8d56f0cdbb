/*
 * Runs on the overlay thread via MonitorView.removeItem. It detaches the named metric's row from
 * the container and drops it from textViews. Unknown names are ignored.
 */
package com.cybetra.yami.common.cpu;

import android.widget.TextView;

class RemoveViewTask implements Runnable{
    final MonitorView monitorView;
    final String name;

    RemoveViewTask(MonitorView monitorView,String name){
        this.monitorView = monitorView;
        this.name = name;
    }

    @Override
    public void run() {
        TextView textView = monitorView.textViews.get(name);
        if (textView != null) {
            monitorView.container.removeView(textView);
            monitorView.textViews.remove(name);
        }
    }
}
