/*
 * Describes a text view that renders mentions. It builds the same three span types as
 * MentionSpanFactory, keeps a span color, and exposes the text and movement-method setters a
 * TextView offers, so spans can be created and applied through this one type.
 */
package com.quatatec.plus.statistic.mention;

import android.content.Context;
import android.text.method.MovementMethod;

import com.quatatec.lib_component_common.textUtilsLib.model.TopicModel;
import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;

public interface MentionTextView {
    int getColor();

    com.quatatec.plus.statistic.span.UserClickableSpan createUserSpan(final Context context, final UserModel userModel, final int color, final UserClickListener userCliclListener);

    com.quatatec.plus.statistic.span.TopicClickableSpan createTopicSpan(final Context context, final TopicModel topicModel, final int color, final TopicClickListener topicClickListener);

    com.quatatec.plus.statistic.span.PhoneLinkSpan createLinkSpan(final Context context, final String phoneNumber, final int color, final LinkClickListener linkClickListener);

    void setColor(int color);

    void setMovementMethod(MovementMethod method);

    void setText(CharSequence text);

    int getCount();

    CharSequence getText();
}
