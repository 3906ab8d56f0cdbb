/*
 * Receives each range found by SpanBuilder's search and applies the stored absolute size through
 * absoluteSizeRange, which reads it in dip.
 */
package com.cybetra.yami.ui.live.im.utils;

class AbsoluteSizeCallback implements SpanUtil.SpanBuilder.RangeCallback {
    final SpanUtil.SpanBuilder builder;
    final int size;
    AbsoluteSizeCallback(SpanUtil.SpanBuilder builder, int size) {
        this.builder = builder;
        this.size = size;
    }

    @Override
    public void onRange(int start, int end) {
        builder.absoluteSizeRange(this.size, start, end);
    }
}
