/*
 * Receives each range found by SpanBuilder's search and underlines it through underlineRange on
 * the same builder.
 */
package com.cybetra.yami.ui.live.im.utils;

class UnderlineCallback implements SpanUtil.SpanBuilder.RangeCallback {
    final SpanUtil.SpanBuilder builder;
    UnderlineCallback(SpanUtil.SpanBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onRange(int start, int end) {
        builder.underlineRange(start, end);
    }
}
