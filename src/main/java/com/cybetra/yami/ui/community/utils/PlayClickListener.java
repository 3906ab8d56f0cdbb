/*
 * Handles the play button on the control bar: it tells the controller's listener if one is set,
 * toggles pause and resume, and then shows the controls again for the default timeout.
 */
package com.cybetra.yami.ui.community.utils;

import android.view.View;

class PlayClickListener implements View.OnClickListener {

    final MediaController controller;

    PlayClickListener(MediaController controller) {
        this.controller = controller;
    }

    /**
     * 控制条点击播放按钮
     */
    @Override
    public void onClick(View view) {
        if (controller.mControlListener != null){
            controller.mControlListener.onPlayClick();
        }
        controller.doPauseResume();
        controller.show(MediaController.sDefaultTimeout);
    }
}
