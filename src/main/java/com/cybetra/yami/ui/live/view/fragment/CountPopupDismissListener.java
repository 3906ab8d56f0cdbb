/*
 * When the assemble count popup closes, this clears the selected state of the count text and turns
 * its arrow back. It does neither if the count view is null.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.widget.PopupWindow;

class CountPopupDismissListener implements PopupWindow.OnDismissListener {
    private final ChatRoomGiftPluginFragment f;/**
     *
     * @param f ChatRoomGiftPluginFragment 的 f 字段
     */
    CountPopupDismissListener(ChatRoomGiftPluginFragment f) {
        this.f = f;
    }

    @Override
    public void onDismiss() {
        if (f.mTvSelectCount != null) {
            f.mTvSelectCount.setSelected(false);//未选中
            f.setAssembleArrow(false);
        }
    }
}
