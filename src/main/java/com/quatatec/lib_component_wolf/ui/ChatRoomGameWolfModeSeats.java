package com.quatatec.lib_component_wolf.ui;

import android.text.TextUtils;
import android.widget.TextView;

import com.quatatec.lib_component_common.bean.ResidentGiftMQBean;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.lib_component_wolf.R;
import com.quatatec.lib_component_wolf.widget.BaseWolfMicSeatView;
import com.quatatec.lib_component_wolf.widget.WolfCenterView;
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig;

/**
 * What the chat room's wolf game template (ChatRoomGameWolfModeView) does on its seats and centre
 * view beyond their own members.
 */
public class ChatRoomGameWolfModeSeats {
    private ChatRoomGameWolfModeSeats() {
    }

    /** A resident gift change of the user on this seat (the MQ handler): the seat's user keeps the changed gift. */
    public static void setResidentGiftView(BaseWolfMicSeatView seatView, ResidentGiftMQBean.ContentBean bean) {
        CanvasSeatInfoVo seat = WolfGameConfig.INSTANCE.findSeatInfo(seatView.getSeatNumber());
        if (seat == null || bean.getChangeList() == null) {
            return;
        }
        for (ResidentGiftMQBean.ChangeListBean change : bean.getChangeList()) {
            if (TextUtils.equals(change.getCustomerId(), seat.getCustomerId())) {
                seat.setResidentGift(change.getResidentGift());
                return;
            }
        }
    }

    /** The ready button of the centre view (its ready state): enabled when the ready phase begins, disabled when a player leaves or is ready. */
    public static void setReadyButtonEnabled(WolfCenterView centerView, boolean enabled) {
        if (centerView == null) {
            return;
        }
        TextView readyState = centerView.findViewById(R.id.tvReadyState);
        if (readyState != null) {
            readyState.setEnabled(enabled);
        }
    }
}
