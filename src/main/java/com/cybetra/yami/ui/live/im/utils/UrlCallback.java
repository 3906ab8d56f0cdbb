/*
 * Receives each range found by SpanBuilder's search and turns it into a URLSpan carrying the
 * stored url, through urlRange.
 */
package com.cybetra.yami.ui.live.im.utils;

class UrlCallback implements SpanUtil.SpanBuilder.RangeCallback {
    final SpanUtil.SpanBuilder builder;
    final String url;
    UrlCallback(SpanUtil.SpanBuilder builder, String url) {
        this.builder = builder;
        this.url = url;
    }

    @Override
    public void onRange(int start, int end) {
        builder.urlRange(this.url, start, end);
    }
}
