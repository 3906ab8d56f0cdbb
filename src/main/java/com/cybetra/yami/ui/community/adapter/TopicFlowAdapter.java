/*
 * Feeds a post's topics to a FlowLayout, with each tag view built by the adapter's createTopicTag;
 * the position argument is not used.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.common.widget.flowLayout.FlowLayout;
import com.cybetra.yami.common.widget.flowLayout.TagAdapter;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;

import java.util.List;

class TopicFlowAdapter extends TagAdapter<HotTopicNameBean> {
    final DynamicAdapter adapter;

    /**
     * datas is a raw List; its items must be HotTopicNameBean for getView's argument to hold.
     */
    TopicFlowAdapter(DynamicAdapter adapter, List datas) {
        super(datas);
        this.adapter = adapter;
    }

    @Override
    public View getView(FlowLayout parent, int position, HotTopicNameBean topicBean) {
        return adapter.createTopicTag(topicBean);
    }
}
