/*
 * Receives each range found by SpanBuilder's text search and applies a BackgroundColorSpan of the
 * stored colour to it through backgroundRange.
 */
package com.cybetra.yami.ui.live.im.utils;

class BackgroundColorCallback implements SpanUtil.SpanBuilder.RangeCallback {
    final SpanUtil.SpanBuilder builder;
    final int color;
    BackgroundColorCallback(SpanUtil.SpanBuilder builder, int color) {
        this.builder = builder;
        this.color = color;
    }

    @Override
    public void onRange(int start, int end) {
        builder.backgroundRange(this.color, start, end);
    }
}
