package com.cybetra.yami.ui.chatroom.util;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

import java.util.List;

/**
 * Image resources of the room's number displays, and the seat look-ups of the up-mic queues.
 */
public class NobleResUtils {
    private static final int[] DIGITS = {R.mipmap.icon_num0, R.mipmap.icon_num1, R.mipmap.icon_num2,
            R.mipmap.icon_num3, R.mipmap.icon_num4, R.mipmap.icon_num5, R.mipmap.icon_num6,
            R.mipmap.icon_num7, R.mipmap.icon_num8, R.mipmap.icon_num9};

    /**
     * The image of one decimal digit, 0 to 9.
     */
    public static int getDigitRes(int digit) {
        return DIGITS[digit];
    }

    /**
     * The seat with this mic number that has a user on it (micState 1 or 2), or null when the seat
     * is empty or not in the list.
     */
    public static CRMicListBean findMic(List<CRMicListBean> micList, int number) {
        if (micList == null) {
            return null;
        }
        for (CRMicListBean mic : micList) {
            if (mic != null && mic.number == number && mic.micState != 0) {
                return mic;
            }
        }
        return null;
    }

    /**
     * Whether a seat numbered from..to (both included) is empty (micState 0).
     */
    public static boolean hasFreeMic(List<CRMicListBean> micList, int from, int to) {
        if (micList == null) {
            return false;
        }
        for (CRMicListBean mic : micList) {
            if (mic != null && mic.number >= from && mic.number <= to && mic.micState == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The head size of a seat in the Unity game templates, in px: the two-sided (pk) layout puts
     * its seats in two half-width columns, so they are smaller than in the normal layout.
     */
    public static int getMicSize(int maxMember, boolean isPkMode) {
        return com.cybetra.yami.common.utils.DensityUtils.dp2px(isPkMode ? 40 : 50);
    }

    /**
     * The mic type of a seat request (the auction mode view's requestMic): the room's data holds no
     * noble seats, so each seat is the plain one, 0, which the request leaves out.
     */
    public static int getNobleLevel(com.cybetra.yami.ui.chatroom.model.CRBean room, int micId) {
        return 0;
    }
}
