/*
 * Handles the controller's fullscreen button: it tells the controller's listener, if one is set,
 * and then shows the controls again for the default timeout.
 */
package com.cybetra.yami.ui.community.utils;

import android.view.View;

class FullscreenClickListener implements View.OnClickListener {

    final MediaController controller;

    FullscreenClickListener(MediaController controller) {
        this.controller = controller;
    }

    /**
     * 全屏按钮
     */
    @Override
    public void onClick(View view) {
        if (controller.mControlListener != null) {
            controller.mControlListener.onFullscreenClick();
        }
        controller.show(MediaController.sDefaultTimeout);
    }
}
