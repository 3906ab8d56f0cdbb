/*
 * Swipe-menu handler for UpMicManagePopup's wait list. Without a network it shows a toast and
 * leaves the menu open. Otherwise it closes the menu, reads the WaitListBean at the swiped
 * position, sends the popup's handler a message with what 2003 carrying the user id and customer
 * id, and removes that entry from the popup by customer id.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.Bundle;
import android.os.Message;

import com.blankj.utilcode.util.NetworkUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.chatroom.model.WaitListBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

class WaitListMenuClickListener implements SwipeMenuItemClickListener {

    final  UpMicManagePopup owner;


    WaitListMenuClickListener(UpMicManagePopup  UpMicManagePopup) {
        this.owner = UpMicManagePopup;
    }

    @Override
    public void onItemClick(SwipeMenuBridge leftMenu) {
        // Read before anything else changes the adapter, so it still points at the swiped row.
        int position = leftMenu.getAdapterPosition();

        // Returning here leaves both the list and the menu untouched.
        if (NetworkUtils.getNetworkType().equals(NetworkUtils.NetworkType.NETWORK_NO)) {
            ToastUtils.show("请连接网络");
            return;
        }
        leftMenu.closeMenu();
        // The adapter data must hold WaitListBean items, and the position must still be valid.
        WaitListBean bean = (WaitListBean) this.owner.adapter.getData().get(position);
        Message msg = Message.obtain();
        msg.what = 2003;
        Bundle bundle = new Bundle();
        bundle.putString("extra_user_id", bean.uid);
        // The customer id is turned into a string by concatenating an empty string.
        bundle.putString("extra_customer_id", bean.customerId + "");
        msg.setData(bundle);
        this.owner.handler.sendMessage(msg);
        // The item is removed after the message is queued, so the handler receives ids that were
        // read before the list changed.
        this.owner.removeWaitItem(false, bean.customerId);


    }
}
