/*
 * Clears VibrateSeekBar.progressChanging when the delayed message posted after each progress
 * change arrives.
 */
package com.cybetra.yami.ui.user.widget;

import android.os.Handler;
import android.os.Message;

class VibrateResetHandler extends Handler {

    final VibrateSeekBar seekBar;


    VibrateResetHandler(VibrateSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void handleMessage(Message message) {
        seekBar.progressChanging = false;
    }
}
