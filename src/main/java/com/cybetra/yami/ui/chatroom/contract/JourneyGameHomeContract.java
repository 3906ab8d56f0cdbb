package com.cybetra.yami.ui.chatroom.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.AddPowerResult;
import com.cybetra.yami.ui.chatroom.model.JourneyGameConfig;
import com.cybetra.yami.ui.chatroom.model.NoticeInfo;
import com.cybetra.yami.ui.chatroom.model.SupplyPackPondFindBean;
import com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean.SupplyOpenAwardBean;
import com.cybetra.yami.ui.user.bean.ExchangeFishGiftListBean;

import java.util.List;

/**
 * The supply box game's home page (SupplyboxHomeFragment): the user's keys, the draw notices, the
 * game's awards and key amounts, the prize pool, the opening of the staked boxes and the gifts a
 * key shortfall is exchanged for.
 */
public interface JourneyGameHomeContract {
    interface View extends BaseView {
        /** The open request was refused by the server. */
        void onRequestError();

        /** The open request got no answer (no connection). */
        void onRequestTimeout();

        void onPropAmountNotEnough();

        void onSupplyPackPondFound(List<SupplyPackPondFindBean> list);

        void onQueryDrawNoticeSuccess(List<NoticeInfo> list);

        /** type 0: amount is the server's balance; any other type: the amount to show as it is. */
        void updatePropAmount(long amount, int type);

        void onQueryGameConfig(JourneyGameConfig bean);

        void onLessPowerSuccess(AddPowerResult result);

        void onExchangeGiftListLoaded(ExchangeFishGiftListBean bean);

        void onOpenAwardResult(SupplyOpenAwardBean bean);
    }
}
