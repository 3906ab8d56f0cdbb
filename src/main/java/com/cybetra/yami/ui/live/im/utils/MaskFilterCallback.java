/*
 * Receives each range found by SpanBuilder's search and wraps it in a MaskFilterSpan using the
 * stored filter, through maskFilterRange on the same builder.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.graphics.MaskFilter;

class MaskFilterCallback implements SpanUtil.SpanBuilder.RangeCallback {
    final SpanUtil.SpanBuilder builder;
    final MaskFilter filter;
    MaskFilterCallback(SpanUtil.SpanBuilder builder, MaskFilter filter) {
        this.builder = builder;
        this.filter = filter;
    }

    @Override
    public void onRange(int start, int end) {
        builder.maskFilterRange(this.filter, start, end);
    }
}
