/*
 * Click listener that forwards each click to FerrisWheelGiftPmdView.onClick, passing along the
 * view that was clicked.
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.view.View;

class FerrisWheelClickListener implements View.OnClickListener {
    final FerrisWheelGiftPmdView marquee;

    FerrisWheelClickListener(FerrisWheelGiftPmdView marquee) {
        this.marquee = marquee;
    }

    @Override
    public void onClick(View v) {
        marquee.onClick(v);
    }
}
