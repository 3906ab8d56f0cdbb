/*
 * Receives each range found by SpanBuilder's text search and applies a ForegroundColorSpan of the
 * stored colour through foregroundRange.
 */
package com.cybetra.yami.ui.live.im.utils;

class ForegroundColorCallback implements SpanUtil.SpanBuilder.RangeCallback {
    final SpanUtil.SpanBuilder builder;
    final int color;
    ForegroundColorCallback(SpanUtil.SpanBuilder builder, int color) {
        this.builder = builder;
        this.color = color;
    }

    @Override
    public void onRange(int start, int end) {
        builder.foregroundRange(this.color, start, end);
    }
}
