/*
 * Receives each range found by SpanBuilder's search and applies a TypefaceSpan built from the
 * stored string through typefaceRange.
 */
package com.cybetra.yami.ui.live.im.utils;

class TypefaceCallback implements SpanUtil.SpanBuilder.RangeCallback {
    final SpanUtil.SpanBuilder builder;
    final String typeface;
    TypefaceCallback(SpanUtil.SpanBuilder builder, String typeface) {
        this.builder = builder;
        this.typeface = typeface;
    }

    @Override
    public void onRange(int start, int end) {
        builder.typefaceRange(this.typeface, start, end);
    }
}
