/*
 * Pairs a jump-status view with a presenter. The presenter checks jump status for a room by its
 * id, type, name and type info, and loads status with two flags. The checked result comes back to
 * the view together with two booleans.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;

public interface JumpStatusContract {

    interface JumpStatusView extends BaseView {
        void onRefresh();

        void onNotice(String msg);

        void onMessage(String title, String msg);

        void onJumpStatus(JumpStatusBean response);

        void onJumpStatusChecked(JumpStatusBean jumpStatusBean, boolean flag1, boolean flag2);
    }

    interface JumpStatusPresenterContract {
        void checkJumpStatus(String roomId, String roomType, String roomName, String typeId, String typeName);

        void loadJumpStatus(boolean value1, boolean value2);
    }
}
