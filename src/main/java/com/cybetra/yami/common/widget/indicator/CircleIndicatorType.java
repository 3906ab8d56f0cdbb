package com.cybetra.yami.common.widget.indicator;

/** How CircleIndicator marks the selected page. */
public enum CircleIndicatorType {
    /** The selected dot is drawn larger, by IndicatorConfig.scale, in the selected colour. */
    SCALE
}
