/*
 * Runs after the user confirms switching off an item in LiveMorePopup: it posts the off code for
 * that item and closes the popup.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.listener.ClickAction;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;

class MoreItemClickCallback implements ClickAction {
    final LiveMorePopup popup;
    final RoomMoreBean bean;

    MoreItemClickCallback(LiveMorePopup popup, RoomMoreBean bean) {
        this.popup = popup;
        this.bean = bean;
    }

    @Override
    public void onClick() {
        // The off code is position * 100, for example 600 for 爱意值 at position 6.
        EventBusUtils.post("ON_LIVER_CLICK_MORE", Integer.valueOf(this.bean.position * 100));
        this.popup.dismiss();
    }
}
