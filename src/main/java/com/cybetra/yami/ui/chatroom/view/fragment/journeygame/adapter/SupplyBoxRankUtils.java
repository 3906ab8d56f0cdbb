package com.cybetra.yami.ui.chatroom.view.fragment.journeygame.adapter;

import com.cybetra.yami.R;

/**
 * The rank badge and gift count helpers of the supply box rank list.
 */
final class SupplyBoxRankUtils {
    private SupplyBoxRankUtils() {
    }

    /** Positions 0 to 2 have their own badge; the list shows a number for later rows. */
    static int getRankIcon(int position) {
        switch (position) {
            case 1:
                return R.mipmap.icon_egg_rank_02;
            case 2:
                return R.mipmap.icon_egg_rank_03;
            default:
                return R.mipmap.icon_egg_rank_01;
        }
    }

    /** Counts above 999 show as "999+". */
    static String formatCount(int num) {
        return num > 999 ? "999+" : String.valueOf(num);
    }
}
