package com.cybetra.yami.ui.community.activity;

import com.quatatec.lib_component_common.textUtilsLib.OnEditTextUtilJumpListener;

/**
 * Typing "@" in the post's text opens the user picker, as the "@Ta" button does.
 */
class SpeechCallback implements OnEditTextUtilJumpListener {
    final EditSpeechActivity activity;

    SpeechCallback(EditSpeechActivity activity) {
        this.activity = activity;
    }

    @Override
    public void notifyAt() {
        activity.showAtUserDialog();
    }
}
