package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.common.widget.flowLayout.FlowLayout;
import com.cybetra.yami.common.widget.flowLayout.TagAdapter;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;

import java.util.List;

/** The small "#topic" tags of a dynamic in the feed. */
class TopicTagAdapter extends TagAdapter<HotTopicNameBean> {
    final DynamicListAdapter adapter;

    TopicTagAdapter(DynamicListAdapter adapter, List<HotTopicNameBean> topics) {
        super(topics);
        this.adapter = adapter;
    }

    @Override
    public View getView(FlowLayout parent, int position, HotTopicNameBean topic) {
        return adapter.createSmallTopicView(topic);
    }
}
