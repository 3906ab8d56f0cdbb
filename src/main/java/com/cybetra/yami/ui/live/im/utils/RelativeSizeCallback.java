/*
 * Receives each range found by SpanBuilder's search and scales its text by the stored factor
 * through relativeSizeRange; for example, 1.5f enlarges it by half.
 */
package com.cybetra.yami.ui.live.im.utils;

class RelativeSizeCallback implements SpanUtil.SpanBuilder.RangeCallback {
    final SpanUtil.SpanBuilder builder;
    final float scale;
    RelativeSizeCallback(SpanUtil.SpanBuilder builder, float scale) {
        this.builder = builder;
        this.scale = scale;
    }

    @Override
    public void onRange(int start, int end) {
        builder.relativeSizeRange(this.scale, start, end);
    }
}
