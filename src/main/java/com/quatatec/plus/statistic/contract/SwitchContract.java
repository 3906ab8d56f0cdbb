/*
 * View of an on/off switch: it hears the new status as an int, the full SwitchOperBean, and a
 * boolean isSendGift state.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.SwitchOperBean;

public interface SwitchContract {

    interface SwitchView extends BaseView {
        void onSwitchChanged(int status);

        void onSwitchStatus(SwitchOperBean data);

        void showSwitchState(boolean isSendGift);
    }
}
