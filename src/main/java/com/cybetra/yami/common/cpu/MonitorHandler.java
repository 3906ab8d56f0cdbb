/*
 * Runs on the overlay thread's Looper and turns what == 0 messages from ReportMessageTask into
 * rows in the overlay. The first update for a name creates a TextView, appends it to the container
 * and caches it in textViews. Later updates reuse that view and only change its color and text.
 */
package com.cybetra.yami.common.cpu;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

class MonitorHandler extends Handler {

    final MonitorView monitorView;

    MonitorHandler(MonitorView monitorView){
        this.monitorView = monitorView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any message whose what is not 0 is ignored.
        if (msg.what == 0) {
            Bundle bundle = msg.getData();
            String name = bundle.getString("tvName");
            String tag = bundle.getString("tvNum");
            boolean isGoodValue = bundle.getBoolean("isGoodValue");
            // For example, name "FPS" with value "58" displays as "FPS: 58".
            String content = name + ": " + tag;

            // Looking rows up by name keeps one row per metric, in the order each metric was first
            // reported.
            TextView tv = monitorView.textViews.get(name);
            if(tv == null){
                tv = new TextView(monitorView.container.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(8,8,8,8);
                tv.setLayoutParams(layoutParams);
                tv.setTextSize(15);
                monitorView.container.addView(tv);
                monitorView.textViews.put(name,tv);
            }
            // Good values are drawn in opaque white and bad ones in translucent red, using the
            // #AARRGGBB format.
            if(isGoodValue){
                tv.setTextColor(Color.parseColor("#FFFFFF"));
            }else{
                tv.setTextColor(Color.parseColor("#D0FF0000"));
            }
            Thread.currentThread().getName();
            tv.setText(content);
        }
    }
}
