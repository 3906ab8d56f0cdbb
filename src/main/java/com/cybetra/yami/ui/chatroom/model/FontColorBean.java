package com.cybetra.yami.ui.chatroom.model;

/**
 * One colour a talent event's name can be written in: mColor is its colour resource (for the text),
 * drawable the same colour as "#RRGGBB" (for the colour dot and the saved event).
 */
public class FontColorBean {
    public int mColor;
    public String drawable;

    public FontColorBean(int mColor, String drawable) {
        this.mColor = mColor;
        this.drawable = drawable;
    }
}
