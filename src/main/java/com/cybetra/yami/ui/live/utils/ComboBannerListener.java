/*
 * Handles the layout's onLianji callback for the queue shared with a BannerAnimator. When entries
 * after the head share its bannerMsgNo, it either plays the first such follower's number animation
 * or discards every follower.
 */
package com.cybetra.yami.ui.live.utils;

import android.util.Log;

import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.cybetra.yami.ui.live.widget.GiftHfLayout;

class ComboBannerListener implements GiftHfLayout.OnLianjiListener {
    final BannerAnimator owner;

    ComboBannerListener(BannerAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onLianji() {
        if (GiftBannerUtils.hasSameMsgCombo(owner.queue)) {
            if (owner.queue.size() > 1) {
                if (owner.layout == null)
                    return;
                // After the regroup, index 1 holds the lowest-count follower. With lianjiCount 4
                // and follower counts 3 and 5, 3 falls short, so both followers are removed.
                if ((((MessageGiftBannerBean) owner.queue.get(1)).bannerCount) >= owner.layout.lianjiCount) {
                    owner.layout.setIsLianji(true);
                    owner.layout.setNumAnimation(((MessageGiftBannerBean) owner.queue.get(1)).bannerUrl, ((MessageGiftBannerBean) owner.queue.get(1)).giftNum + "", ((MessageGiftBannerBean) owner.queue.get(1)).bannerCount + "", ((MessageGiftBannerBean) owner.queue.get(1)).bannerKeepTime, false);
                    owner.queue.remove(1);
                } else {
                    Log.e("asdfg", "remove" + owner.queue.get(1));
                    // Each call regroups again, and removing index 1 continues until no entry
                    // after the head shares its bannerMsgNo.
                    while (GiftBannerUtils.hasSameMsgCombo(owner.queue)) {
                        owner.queue.remove(1);
                    }
                }
            }
        } else {
            Log.e("asdfg", "有连击5");
            if (owner.queue.isEmpty()) {
            }
        }
    }
}
