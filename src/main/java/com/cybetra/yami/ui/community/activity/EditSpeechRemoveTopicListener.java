/*
 * Debounced click handler for one topic chip. It removes the clicked view from llTopicList,
 * removes its bean from topicList, and updates visibility, so the listener must be set on a view
 * that is a direct child of llTopicList.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;

class EditSpeechRemoveTopicListener extends DebouncedClickListener{
    final HotTopicNameBean bean;
    final EditSpeechActivity activity;

    EditSpeechRemoveTopicListener(EditSpeechActivity editSpeechActivity,HotTopicNameBean hotTopicNameBean) {
        this.bean = hotTopicNameBean;
        this.activity = editSpeechActivity;
    }

    @Override
    protected void onSafeClick(View v) {
        activity.llTopicList.removeView(v);
        activity.topicList.remove(bean);
        activity.updateTopicListVisibility();
    }
}
