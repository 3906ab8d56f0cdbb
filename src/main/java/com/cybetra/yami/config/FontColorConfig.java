package com.cybetra.yami.config;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.FontColorBean;

import java.util.Arrays;
import java.util.List;

/** The colours a talent event's name can be written in (EventHallEventActivity, FontColorSelectView); the first is the default. */
public class FontColorConfig {
    private static final List<FontColorBean> FONT_COLORS = Arrays.asList(
            new FontColorBean(R.color.font_color_1, "#FA5151"),
            new FontColorBean(R.color.font_color_2, "#FF9500"),
            new FontColorBean(R.color.font_color_3, "#07C160"),
            new FontColorBean(R.color.font_color_4, "#009FFF"),
            new FontColorBean(R.color.font_color_5, "#9C6CFF"));

    public static List<FontColorBean> getFontColors() {
        return FONT_COLORS;
    }
}
