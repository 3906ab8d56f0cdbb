package com.cybetra.yami.common.widget.indicator;

import android.graphics.Color;

/** The look of a CircleIndicator: dot radius and spacing in pixels, the selected dot's scale and the colours. */
public class IndicatorConfig {
    public CircleIndicatorType type = CircleIndicatorType.SCALE;
    public int radius;
    public float scale = 1f;
    public int spacing;
    public int selectedColor = Color.WHITE;
    public int normalColor = Color.GRAY;
}
