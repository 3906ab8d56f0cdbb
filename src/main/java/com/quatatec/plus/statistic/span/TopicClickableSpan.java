/*
 * Clickable topic text that reuses the user span for its color and for dropping the underline. It
 * passes null for both the user and the user listener, so the parent's click does nothing. Only
 * the topic listener is told, with the topic given at construction.
 */
package com.quatatec.plus.statistic.span;

import android.content.Context;
import android.view.View;

import com.quatatec.lib_component_common.textUtilsLib.model.TopicModel;
import com.quatatec.plus.statistic.mention.TopicClickListener;

public class TopicClickableSpan extends UserClickableSpan {

    private TopicModel topic;
    private TopicClickListener topicListener;

    public TopicClickableSpan(Context context, TopicModel topicModel, int color, TopicClickListener listener) {
        super(context, null, color,null);
        this.topic = topicModel;
        this.topicListener = listener;
    }

    @Override
    public void onClick(View widget) {
        super.onClick(widget);
        if (topicListener != null) {
            topicListener.onTopicClick(widget, topic);
        }
    }
}
