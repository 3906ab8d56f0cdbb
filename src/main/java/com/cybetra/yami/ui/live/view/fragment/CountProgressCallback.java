/*
 * Handles the two ends of the combo-send countdown on the circular progress. onFinish(String)
 * hides the floating gift views, cancels the pending gift message through the presenter and
 * broadcasts a send-end message with the final count. onFinish() plays the shrink animations on
 * the four count buttons. It then hands the end of the first animation to CountAnimEndListener,
 * which may close the panel.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.utils.LiveAnimUtils;
import com.cybetra.yami.ui.live.widget.CircleNumberProgress;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * 进度结束回调
 */
class CountProgressCallback implements CircleNumberProgress.OnFinishListener {
    final ChatRoomGiftPluginFragment f;/**
     *
     * @param f ChatRoomGiftPluginFragment 的 f 字段
     */

    CountProgressCallback(ChatRoomGiftPluginFragment f) { this.f = f; }

    @Override
    public void onFinish(String message) {
        if (f.relTopgift != null)
            f.relTopgift.setVisibility(View.GONE);
        if (f.view_zhe != null)
            f.view_zhe.setVisibility(View.GONE);
        if (f.relLeftgift != null)
            f.relLeftgift.setVisibility(View.GONE);
        // With an empty giftMsgNo there is nothing to cancel, so nothing is cancelled or
        // broadcast.
        if (!TextUtils.isEmpty(f.giftMsgNo)) {
            f.presenter.cancelGift(f.giftMsgNo, -1, -1, f.fromGame);
            if (f.mViewPagerProp != null) {
                if (f.mViewPagerProp.getVisibility() == View.VISIBLE) {
                    //表示送出了背包礼物
                    if (f.singleUser == null) {//全麦送出
                        if (f.selectedMics != null && f.selectedMics.size() > 0) {
                            int consume = NumberFormatUtils.parseIntSafe(f.assembleBean.assembleNum) *
                                    f.selectedMics.size() * NumberFormatUtils.parseIntSafe(f.sendCount);
                            //总礼物数量大于背包数量，需要减少，再发
                            if (consume > f.propGiftBean.propsNum) {
                                // Caps sendCount so that assembleNum × mics × sendCount fits the
                                // backpack stock, using integer division. For example, assembleNum
                                // 10, 2 mics and sendCount 3 give 60; with 45 in stock, sendCount
                                // becomes 45 / 20 = 2.
                                f.sendCount = f.propGiftBean.propsNum / (NumberFormatUtils.parseIntSafe(f.assembleBean.assembleNum) * f.selectedMics.size()) + "";
                            }
                        }
                    }
                }
                ChatMessageFactory.sendGiftSendEnd(f.crBean.roomId, f.sendCount, f.giftMsgNo, f.assembleTag);
            }
        }
    }

    @Override
    public void onFinish() {
        // The animations run only while the fragment is attached and visible; otherwise the count
        // buttons stay as they are.
        if (f.isAdded() && f.isVisible()) {
            ObjectAnimator animator = LiveAnimUtils.playShrinkSlide(f.getContext(), f.rel_count1, true);
            LiveAnimUtils.playShrinkSlide(f.getContext(), f.rel_count2, false);
            LiveAnimUtils.playShrinkOut(f.getContext(), f.rel_count3, true);
            LiveAnimUtils.playShrinkOut(f.getContext(), f.rel_count4, false);
            animator.addListener(new CountAnimEndListener(this));
        }
    }
}
