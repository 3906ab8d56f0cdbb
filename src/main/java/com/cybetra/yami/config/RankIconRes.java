package com.cybetra.yami.config;

import com.cybetra.yami.R;

/**
 * The rank badges of a hot list by position: TOP1, TOP2 and TOP3, the badges the room lists show
 * for the first three places.
 */
public final class RankIconRes {

    private RankIconRes() {
    }

    public static int[] list() {
        return new int[]{R.drawable.ic_chat_rank_top1, R.drawable.ic_chat_rank_top2, R.drawable.ic_chat_rank_top3};
    }
}
