package com.cybetra.yami.ui.chatroom.view.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;
import com.cybetra.yami.ui.home.bean.AwardExchangeBean;

/**
 * One award exchange: its detail (with the room it is made in) and the exchange itself.
 */
public interface ExchangeMallExchangeContract {
    interface View extends BaseView {
        void awardExchangeDetailSuccess(AwardExchangeBean awardExchangeBean, RoomMoreBean roomMoreBean);

        void awardExchangeExchangeSuccess(AwardExchangeBean awardExchangeBean);
    }
}
