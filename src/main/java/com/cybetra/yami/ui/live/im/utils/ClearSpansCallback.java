/*
 * For each range found by SpanBuilder's search, removes every span overlapping it through
 * clearRange.
 */
package com.cybetra.yami.ui.live.im.utils;

class ClearSpansCallback implements SpanUtil.SpanBuilder.RangeCallback {
    final SpanUtil.SpanBuilder builder;
    ClearSpansCallback(SpanUtil.SpanBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onRange(int start, int end) {
        builder.clearRange(start, end);
    }
}
