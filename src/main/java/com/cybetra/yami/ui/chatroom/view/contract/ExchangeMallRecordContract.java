package com.cybetra.yami.ui.chatroom.view.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.ExchangeRecord;

import java.util.List;

/**
 * The exchange mall's record dialog: the user's exchanges (first page or a later one).
 */
public interface ExchangeMallRecordContract {
    interface View extends BaseView {
        void awardExchangeRecordSuccess(List<ExchangeRecord> list, boolean isFlush);
    }
}
