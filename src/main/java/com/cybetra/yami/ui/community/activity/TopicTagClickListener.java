/*
 * Maps a tag's position to the shown dynamic's topic list and opens the topic screen for that
 * topic.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.common.widget.flowLayout.FlowLayout;
import com.cybetra.yami.common.widget.flowLayout.TagFlowLayout;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;

/** Opens the topic page of the tapped topic tag. */
class TopicTagClickListener implements TagFlowLayout.OnTagClickListener {
    final DynamicDetailsNewActivity activity;

    TopicTagClickListener(DynamicDetailsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // A tap is ignored before the dynamic has loaded, when it has no topic list, or at a
        // position outside the list (for example 3 when only three topics exist).
        if (activity.dynamicItem == null || activity.dynamicItem.topicList == null
                || position < 0 || position >= activity.dynamicItem.topicList.size()) {
            return false;
        }
        HotTopicNameBean topic = activity.dynamicItem.topicList.get(position);
        DynamicTopicActivity.start(activity, topic);
        // Returns false in every case, both after opening a topic and when the tap is ignored.
        return false;
    }
}
