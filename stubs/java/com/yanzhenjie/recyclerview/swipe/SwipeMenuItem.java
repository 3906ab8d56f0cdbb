// Stand-in for SwipeRecyclerView (com.yanzhenjie.recyclerview.swipe; old support library only, and its com.yanzhenjie:loading is not served): one button of a row's swipe menu.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

public class SwipeMenuItem {
    final Context context;
    int backgroundColor;
    String text;
    int textColor = 0xFFFFFFFF;
    int textSize = 16;
    int width = -2;
    int height = -2;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SwipeMenuItem setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /** Pixels, or -1 (match parent) / -2 (wrap content). */
    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    /** Pixels, or -1 (match parent) / -2 (wrap content). */
    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
