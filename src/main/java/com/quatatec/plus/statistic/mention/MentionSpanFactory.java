/*
 * Creates the clickable spans for user mentions, topics and phone links. Each is given a context,
 * the model or number, a color and the listener for that span type.
 */
package com.quatatec.plus.statistic.mention;

import android.content.Context;

import com.quatatec.lib_component_common.textUtilsLib.model.TopicModel;
import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;

public interface MentionSpanFactory {

    com.quatatec.plus.statistic.span.UserClickableSpan createUserSpan(final Context context, final UserModel userModel, final int color, final UserClickListener userCliclListener);

    com.quatatec.plus.statistic.span.TopicClickableSpan createTopicSpan(final Context context, final TopicModel topicModel, final int color, final TopicClickListener topicClickListener);

    com.quatatec.plus.statistic.span.PhoneLinkSpan createLinkSpan(final Context context, final String phoneNumber, final int color, final LinkClickListener linkClickListener);
}
