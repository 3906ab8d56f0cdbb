package com.quatatec.lib_component_common.im;

/**
 * Where a message's text ends on screen: the last line's width, top and bottom, in pixels.
 */
public class LayoutText {
    public float lastLineWidth;
    public float lineTop;
    public float lineBottom;

    public LayoutText(float lastLineWidth, float lineTop, float lineBottom) {
        this.lastLineWidth = lastLineWidth;
        this.lineTop = lineTop;
        this.lineBottom = lineBottom;
    }
}
