/*
 * Posted to the overlay handler by MonitorView.updateItem. It packs name, value and flag into a
 * Bundle and sends a what == 0 message to the same handler for MonitorHandler to apply. The bundle
 * keys must match the ones MonitorHandler reads.
 */
package com.cybetra.yami.common.cpu;

import android.os.Bundle;
import android.os.Message;

class ReportMessageTask implements Runnable {
    final MonitorView monitorView;
    final String name;
    final String value;
    final boolean good;

    ReportMessageTask(MonitorView monitorView,String name,String value,boolean good){
        this.monitorView = monitorView;
        this.name = name;
        this.value = value;
        this.good = good;
    }

    @Override
    public void run() {
        // A reading with a null name or value is dropped before any message is built.
        if (name == null || value == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("tvName", name);
        bundle.putString("tvNum", value);
        bundle.putBoolean("isGoodValue",good);

        Message msg = new Message();
        msg.what = 0;
        msg.setData(bundle);
        monitorView.handler.sendMessage(msg);
    }
}
