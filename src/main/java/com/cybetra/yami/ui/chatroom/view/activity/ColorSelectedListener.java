package com.cybetra.yami.ui.chatroom.view.activity;

import com.blankj.utilcode.util.ColorUtils;
import com.cybetra.yami.config.FontColorConfig;
import com.cybetra.yami.ui.chatroom.widget.FontColorSelectView;

/**
 * A colour picked for the event's name: the name is written in it, and it is the colour saved.
 */
class ColorSelectedListener implements FontColorSelectView.ColorClickListener {
    final EventHallEventActivity activity;

    ColorSelectedListener(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorClick(int position, String color) {
        activity.setEventNameColor(color);
        activity.getEtEventName().setTextColor(ColorUtils.getColor(FontColorConfig.getFontColors().get(position).mColor));
    }
}
