/*
 * Receives each range found by SpanBuilder's search and strikes its text through with
 * strikethroughRange on the same builder.
 */
package com.cybetra.yami.ui.live.im.utils;

class StrikethroughCallback implements SpanUtil.SpanBuilder.RangeCallback {
    final SpanUtil.SpanBuilder builder;
    StrikethroughCallback(SpanUtil.SpanBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onRange(int start, int end) {
        builder.strikethroughRange(start, end);
    }
}
