/*
 * Receives a whole medal list as one MedalListBean for display.
 */
package com.quatatec.plus.statistic.livecallback;

import com.cybetra.yami.ui.live.model.MedalListBean;

public interface MedalListCallback {

    /**
     * 勋章列表
     */
    void showMedalList(MedalListBean medalListBean);
}
