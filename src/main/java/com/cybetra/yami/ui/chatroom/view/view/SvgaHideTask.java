/*
 * Delayed cleanup after an animation: hides the static picture and sets the content backdrop fully
 * transparent, duration seconds after onFinished.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.graphics.Color;
import android.view.View;

class SvgaHideTask implements Runnable {

   final SvgaPlayCallback outer;

    SvgaHideTask(SvgaPlayCallback callback) {
        outer = callback;
    }

    @Override
    public void run() {
        outer.outer.imgCard.setVisibility(View.GONE);
        if(outer.outer.contentLayout!=null)
            outer.outer.contentLayout.setBackgroundColor(Color.parseColor("#00000000"));
    }
}
