/*
 * Forwards each matched text range to its SpanBuilder together with the style index fixed at
 * construction, so one builder can apply several styles through separate callbacks.
 */
package com.cybetra.yami.ui.live.im.utils;

/**
 * 将匹配到的文本范围交给 SpanBuilder 设置样式;
 */
class SpanRangeCallback implements SpanUtil.SpanBuilder.RangeCallback {

    final SpanUtil.SpanBuilder owner;
    final int position;

    SpanRangeCallback(SpanUtil.SpanBuilder spanBuilder, int styleIndex) {
        this.owner = spanBuilder;
        this.position = styleIndex;
    }

    @Override
    public void onRange(int startIndex, int stylePartLength) {
        owner.styleRange(position, startIndex, stylePartLength);
    }

}
