/*
 * On a debounced tap, opens the topic screen for one hot topic from the adapter's context.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.community.activity.DynamicTopicActivity;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;

class HotTopicClickListener extends DebouncedClickListener {

    final DynamicAdapter adapter;
    final HotTopicNameBean topic;

    HotTopicClickListener(DynamicAdapter adapter, HotTopicNameBean topic) {
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    protected void onSafeClick(View v) {
        // Any exception from starting the activity is only printed, so a failed launch leaves the
        // tap with no effect and does not crash the list.
        try {
            DynamicTopicActivity.start(adapter.mContext, topic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
