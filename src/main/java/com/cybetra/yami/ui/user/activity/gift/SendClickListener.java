package com.cybetra.yami.ui.user.activity.gift;

import android.text.TextUtils;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.user.bean.GiftNameCustomer;
import com.cybetra.yami.ui.user.bean.GiftWallListBean;
import com.cybetra.yami.ui.user.contract.gift.GiftSendOnClick;

import java.util.List;

/** The avatar on a sent gift: opens the home page of the user who named the gift (as on the received page). */
class SendClickListener implements GiftSendOnClick {
    final GiftWallActivity activity;

    SendClickListener(GiftWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(List<GiftWallListBean> list, int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        GiftNameCustomer customer = list.get(position).getNameCustomer();
        if (customer != null && !TextUtils.isEmpty(customer.customerId)) {
            PersonalHomePageActivity.start(activity, customer.customerId, 0);
        }
    }
}
