/*
 * Ends the gift image display of the water flower game and decides what happens next. If auto-open
 * is on, it opens one more flower. If a timed relay is running, it continues the relay. Otherwise
 * it hands the play buttons back to the user. Nothing happens when the gift view is null.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.SpHelper;

class HideGiftRunnable implements Runnable {
    final WaterFlowerGameFragment fragment;

    HideGiftRunnable(WaterFlowerGameFragment waterFlowerGameFragment) {
        fragment = waterFlowerGameFragment;
    }

    @Override
    public void run() {
        //隐藏礼物图片
        if (fragment.mIvGift != null) {
            fragment.mIvGift.setVisibility(View.GONE);
            // When sunshine is 0 or less and the buy popup is turned off, the buttons are
            // re-enabled and both auto flags are set true. openFlower(1) is then called in every
            // auto-open case.
            if (fragment.autoOpen) {
                // 阳光不足并且不显示购买弹窗时，按钮恢复可点击
                if (fragment.sunshineCount <= 0 && !SpHelper.getBoolean(fragment.context, "WATER_FLOWER_IS_SHOW_BUY" + AuthSession.getCustomerId(), false)) {
                    fragment.setPlayButtonsEnabled(true);
                    fragment.autoTriggered = true;
                    fragment.autoOpen = true;
                }
                fragment.openFlower(1);
            } else if (fragment.autoTriggered) {
                //若是定时自动触发的接力开--继续接力开
                fragment.openFlower(1);
            } else {
                fragment.setPlayButtonsEnabled(true);
            }
        }
    }
}
