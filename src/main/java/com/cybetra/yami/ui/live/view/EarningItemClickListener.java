/*
 * Handles a tap on an earnings row. It copies the row's uid and customerId into a new
 * UserCardInfoBean, posts that to the popup's handler as message 1001, then dismisses the popup.
 * If reading the row throws, the exception is swallowed and neither the message nor the dismiss
 * happens.
 */
package com.cybetra.yami.ui.live.view;

import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.live.model.LiveEarningsBean;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

class EarningItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final EarningPopupWindow outer;

     EarningItemClickListener(EarningPopupWindow earningPopupWindow) {
        this.outer = earningPopupWindow;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // Reads the row from the popup's own adapter data, not from the adapter argument.
            LiveEarningsBean earnings = (LiveEarningsBean) outer.adapter.getData().get(position);
            UserCardInfoBean userInfo = new UserCardInfoBean();
            userInfo.uid = earnings.uid;
            userInfo.customerId = earnings.customerId;
            Message msg = Message.obtain();
            msg.what = 1001;
            msg.obj = userInfo;
            outer.handler.sendMessage(msg);
            outer.dismiss();
        } catch (Exception e) {
            // ignored
        }
    }
}
