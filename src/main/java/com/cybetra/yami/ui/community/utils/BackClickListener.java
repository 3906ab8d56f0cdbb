/*
 * Handles the media controller's back button: it tells the controller's listener, if one is set,
 * and then shows the controls again for the default timeout.
 */
package com.cybetra.yami.ui.community.utils;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final MediaController controller;

    BackClickListener(MediaController controller) {
        this.controller = controller;
    }

    /**
     * 返回按钮
     */
    @Override
    public void onClick(View view) {
        if (controller.mControlListener != null) {
            controller.mControlListener.onBackClick();
        }
        controller.show(MediaController.sDefaultTimeout);
    }
}
