/*
 * Dismiss callback for the add-topic dialog. It reaches EditSpeechActivity through the owning
 * topic listener and clears the sharedImage bitmap that was set before the dialog opened.
 */
package com.cybetra.yami.ui.community.activity;

import com.cybetra.yami.ui.community.widget.AddDynamicTopicDialog;

class TopicDialogDismissListener implements AddDynamicTopicDialog.OnDismissListener {
    final EditSpeechAddTopicListener topicListener;

    TopicDialogDismissListener(EditSpeechAddTopicListener editSpeechAddTopicListener) {
        this.topicListener = editSpeechAddTopicListener;
    }

    @Override
    public void onDismiss() {
        topicListener.activity.sharedImage.setImageBitmap(null);
    }
}
