package com.cybetra.yami.ui.chatroom.view.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.AwardExchangeBean;

import java.util.List;

/**
 * The exchange mall's list of award exchanges (first page or a later one).
 */
public interface ExchangeMallContract {
    interface ExchangeMallView extends BaseView {
        void showAwards(List<AwardExchangeBean> list, boolean isRefresh);
    }
}
