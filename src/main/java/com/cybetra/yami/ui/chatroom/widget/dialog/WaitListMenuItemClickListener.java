package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.os.Bundle;
import android.os.Message;

import com.blankj.utilcode.util.NetworkUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.chatroom.model.WaitListBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

/**
 * The "移除" swipe item of a queue row: asks the room (message 2003 with the row's user) to take
 * the user out of the queue, and drops the row from the tab shown.
 */
class WaitListMenuItemClickListener implements SwipeMenuItemClickListener {
    final MultipleTypeUpMicManagePopupView popup;

    WaitListMenuItemClickListener(MultipleTypeUpMicManagePopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        int position = menuBridge.getAdapterPosition();
        if (NetworkUtils.getNetworkType().equals(NetworkUtils.NetworkType.NETWORK_NO)) {
            ToastUtils.show("请连接网络");
            return;
        }
        menuBridge.closeMenu();
        if (popup.handler == null || position < 0 || position >= popup.adapter.getData().size()) {
            return;
        }
        WaitListBean bean = (WaitListBean) popup.adapter.getData().get(position);
        popup.selectedBean = bean;
        Message msg = Message.obtain();
        msg.what = 2003;
        Bundle bundle = new Bundle();
        bundle.putString("extra_user_id", bean.uid);
        bundle.putString("extra_customer_id", bean.customerId + "");
        msg.setData(bundle);
        popup.handler.sendMessage(msg);
        popup.removeFromQueue(false, bean.customerId);
    }
}
