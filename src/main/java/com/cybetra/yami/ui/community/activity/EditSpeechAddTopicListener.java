/*
 * Debounced click handler on EditSpeechActivity that calls setSharedImage and then opens
 * AddDynamicTopicDialog seeded with the activity's topicList. The dialog's result callback
 * replaces topicList and rebuilds the topic views in llTopicList. A dismiss listener clears the
 * shared image again once the dialog closes.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.widget.AddDynamicTopicDialog;

class EditSpeechAddTopicListener extends DebouncedClickListener {
    final EditSpeechActivity activity;

    EditSpeechAddTopicListener(EditSpeechActivity editSpeechActivity) {
        this.activity = editSpeechActivity;
    }

    @Override
    protected void onSafeClick(View v) {
        activity.setSharedImage();
        AddDynamicTopicDialog addDynamicTopicDialog = new AddDynamicTopicDialog(activity.topicList, topicList -> {
            // The list is emptied even when the dialog returns null. In that case the existing
            // topic views stay in place and only the visibility update runs.
            activity.topicList.clear();
            if (topicList != null) {
                activity.topicList.addAll(topicList);
                activity.llTopicList.removeAllViews();
                for (int i = 0; i < topicList.size(); i++) {
                    // Each view gets its index in the new list, e.g. 0 and 1 for two topics.
                    activity.llTopicList.addView(activity.createTopicView(topicList.get(i), i));
                }
            }

            activity.updateTopicListVisibility();
        });
        addDynamicTopicDialog.setOnDismissListener(new TopicDialogDismissListener(this));
        addDynamicTopicDialog.show(activity.getSupportFragmentManager(), "ADD_NEW_TOPIC_DIALOG");
        TrackingHelper.trackClickEvent("moments_topic_click", "点击添加话题", "home_page", "release_dynamic_page");
    }
}
