/*
 * Opens the topic screen for a tapped tag, taking the topic at the tapped position from the item's
 * topicList.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.common.widget.flowLayout.FlowLayout;
import com.cybetra.yami.common.widget.flowLayout.TagFlowLayout;
import com.cybetra.yami.ui.community.activity.DynamicTopicActivity;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;

class TopicTagClickListener implements TagFlowLayout.OnTagClickListener {

    final DynamicAdapter adapter;
    final DynamicItemModel model;

    TopicTagClickListener(DynamicAdapter adapter, DynamicItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // An out-of-range position or a null list throws inside the try and is only printed, so
        // such a tap does nothing.
        try {
            HotTopicNameBean topicBean = model.topicList.get(position);
            DynamicTopicActivity.start(adapter.mContext, topicBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is false whether or not the screen opened.
        return false;
    }

}
