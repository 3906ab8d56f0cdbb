package com.quatatec.lib_component_wolf.game;

import android.text.TextUtils;

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig;

import java.util.List;

/**
 * The wolf game's seats, as the seat taps of the chat room's wolf game template read them (the
 * seats WolfGameConfig holds).
 */
public class WolfGameManager {
    private WolfGameManager() {
    }

    public static List<CanvasSeatInfoVo> getSeatList() {
        return WolfGameConfig.INSTANCE.getSeats();
    }

    /** The seat the user holds, or null. */
    public static CanvasSeatInfoVo findSeatByUserId(String customerId) {
        for (CanvasSeatInfoVo vo : WolfGameConfig.INSTANCE.getSeats()) {
            if (TextUtils.equals(vo.getCustomerId(), customerId)) {
                return vo;
            }
        }
        return null;
    }
}
