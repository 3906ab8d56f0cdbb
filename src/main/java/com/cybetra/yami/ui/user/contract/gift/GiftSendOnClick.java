package com.cybetra.yami.ui.user.contract.gift;

import com.cybetra.yami.ui.user.bean.GiftWallListBean;

import java.util.List;

/** A gift of the sent-gifts page was tapped. */
public interface GiftSendOnClick {
    void onClick(List<GiftWallListBean> list, int position);
}
