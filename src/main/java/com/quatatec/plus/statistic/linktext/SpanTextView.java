package com.quatatec.plus.statistic.linktext;

import com.quatatec.plus.statistic.mention.MentionTextView;

/**
 * A text view that shows linked mentions, topics and phone numbers, with its own link colour and
 * style.
 */
public interface SpanTextView extends MentionTextView {

    void setSpanText(CharSequence text);

    int getLinkColor();

    /** The typeface style of the links. */
    int getLinkStyle();

    void applyHighlightColor(int color);

    void setLinkMask(int mask);
}
