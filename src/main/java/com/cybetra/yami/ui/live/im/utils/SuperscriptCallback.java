/*
 * Receives each range found by SpanBuilder's search and raises it as superscript through
 * subscriptRange's counterpart, superscriptRange, on the builder.
 */
package com.cybetra.yami.ui.live.im.utils;

class SuperscriptCallback implements SpanUtil.SpanBuilder.RangeCallback {
    final SpanUtil.SpanBuilder builder;
    SuperscriptCallback(SpanUtil.SpanBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onRange(int start, int end) {
        builder.superscriptRange(start, end);
    }
}
