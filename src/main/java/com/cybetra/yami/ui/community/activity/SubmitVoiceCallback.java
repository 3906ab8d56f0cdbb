package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.ui.community.ui.SubmitVoice;

/**
 * The recorded voice of the compose screen: its cover is picked from the album, and deleting it
 * brings the recorder back.
 */
class SubmitVoiceCallback implements SubmitVoice.Callback2 {
    final EditSpeechActivity activity;

    SubmitVoiceCallback(EditSpeechActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCoverPick(boolean done, boolean isTakingCover) {
        if (isTakingCover) {
            MultimediaActivity.startForCover(activity);
        }
    }

    @Override
    public void onDelete(boolean status) {
        activity.viewSubmitVoice.setVisibility(View.GONE);
        activity.viewRecord.setVisibility(View.VISIBLE);
        activity.updateSubmitState();
    }
}
