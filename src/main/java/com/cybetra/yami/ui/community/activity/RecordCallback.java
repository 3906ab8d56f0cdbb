package com.cybetra.yami.ui.community.activity;

import com.cybetra.yami.ui.community.ui.RecordView;

/** The voice recorder of the compose screen: a finished recording becomes the post's voice. */
class RecordCallback implements RecordView.RecordCallback {
    final EditSpeechActivity activity;

    RecordCallback(EditSpeechActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReset() {
        activity.updateSubmitState();
    }

    @Override
    public void onRecordFinished(String path, int duration) {
        activity.showProgress(path, duration);
    }
}
