/*
 * Receives each range found by SpanBuilder's search and lowers it as subscript through
 * subscriptRange.
 */
package com.cybetra.yami.ui.live.im.utils;

class SubscriptCallback implements SpanUtil.SpanBuilder.RangeCallback {
    final SpanUtil.SpanBuilder builder;
    SubscriptCallback(SpanUtil.SpanBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onRange(int start, int end) {
        builder.subscriptRange(start, end);
    }
}
