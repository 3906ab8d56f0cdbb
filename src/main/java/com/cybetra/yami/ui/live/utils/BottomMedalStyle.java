/*
 * Enumerates the three medal button styles, each bundling its label with a text-color resource id
 * and a background drawable id for the button that renders it.
 */
package com.cybetra.yami.ui.live.utils;

import com.cybetra.yami.R;

/**
 * 勋章按钮行为样式
 */
public enum BottomMedalStyle {

    CANCEL("取消", R.color.color_262626, R.drawable.shape_rectangle_white_16radius),
    WEAR("佩戴", R.color.white, R.drawable.shape_rectangle_wear_16radius),
    /**
     * WEAR and GET share the same background drawable and white text and differ only in their
     * label.
     */
    GET("立即拥有", R.color.white, R.drawable.shape_rectangle_wear_16radius);

    /**
     * 显示内容
     */
    private String name;

    /**
     * 字体颜色
     */
    private int textColor;

    /**
     * 背景
     */
    private int background;

    BottomMedalStyle(String name, int textColor, int background) {
        this.name = name;
        this.textColor = textColor;
        this.background = background;
    }

    public int getBackground() {
        return background;
    }

    public String getName() {
        return name;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * The setters change the single shared enum constant, so a change applies everywhere that
     * style is used afterwards.
     */
    public void setBackground(int background) {
        this.background = background;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
