/*
 * Callbacks for the call screen's control buttons, one method per button, each receiving the View
 * that was clicked.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.view.View;

public interface CallControlListener {
    void onSwitchToAudioClick(View view);
    void onSwitchCameraClick(View view);
    void onHandFreeButtonClick(View view);
    void onMuteButtonClick(View view);
    void onHangupBtnClick(View view);
    void onMinimizeClick(View view);
    void onReceiveBtnClick(View view);
}
