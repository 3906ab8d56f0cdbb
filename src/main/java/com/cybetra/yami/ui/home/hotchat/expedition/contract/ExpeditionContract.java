package com.cybetra.yami.ui.home.hotchat.expedition.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.TreasureListModel;
import com.cybetra.yami.ui.chatroom.model.TreasureModel;
import com.cybetra.yami.ui.home.bean.ReceiveOutTreasureBean;
import com.cybetra.yami.ui.home.bean.TreasureConfigBean;

/** The older treasure-expedition dialogs: the treasure list with its win messages, and sending a treasure. */
public interface ExpeditionContract {

    /** WealthExpeditionOldFragment: the treasures, the bonus pool and the wins; a treasure explored. */
    interface View2 extends BaseView {
        void onTreasureListLoaded(TreasureListModel effect);

        void onRealNameCheck(int code);

        void onReceiveResult(String sendNo, ReceiveOutTreasureBean data);
    }

    /** WealthExpeditionSendOldFragment: the amounts on offer, and the answer to a sent treasure. */
    interface SendView extends BaseView {
        void onSendSuccess(TreasureModel walletModel);

        void onSendError(double err, String failMsg);

        void onConfigLoaded(TreasureConfigBean resp);
    }
}
