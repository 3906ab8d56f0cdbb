package com.cybetra.yami.ui.chatroom.view.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.WestGameRuleBean;

/**
 * The supply box (journey to the west) game's rule page.
 */
public interface SupplyBoxGameRuleContract {
    interface View extends BaseView {
        void westGameConfigSuccess(WestGameRuleBean westGameRuleBean);
    }
}
