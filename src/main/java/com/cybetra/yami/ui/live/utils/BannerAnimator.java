/*
 * Advances a gift banner queue each time the banner layout asks for the next item. It drops the
 * finished head, then decides how to show the new head from the queue size and from whether later
 * entries share its bannerMsgNo. The queue is shared with GiftBannerUtils.startBanner, which
 * installs this listener, and with ComboBannerListener, which reaches the same queue and layout
 * through the owner fields. Entries are cast to MessageGiftBannerBean, so the raw list must hold
 * only that type.
 */
package com.cybetra.yami.ui.live.utils;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.cybetra.yami.ui.live.widget.GiftHfLayout;

import java.util.Iterator;
import java.util.LinkedList;

final class BannerAnimator implements GiftHfLayout.OnPlayNextListener {
    final LinkedList queue;
    final GiftHfLayout layout;

    BannerAnimator(LinkedList queue, GiftHfLayout layout) {
        this.queue = queue;
        this.layout = layout;
    }

    @Override
    public void onPlayNext() {
        // The guard matters because LinkedList.removeFirst throws NoSuchElementException on an
        // empty list.
        if (!queue.isEmpty()) queue.removeFirst();
        if (queue.isEmpty()==false && layout != null) {
            layout.setVisibility(View.INVISIBLE);
            if (queue.size() > 1) {
                // hasSameMsgCombo also regroups the entries that match the head right behind it,
                // so queue.get(1) may change after this call.
                if (GiftBannerUtils.hasSameMsgCombo(queue)) {
                    layout.setData((MessageGiftBannerBean) queue.getFirst(), (((MessageGiftBannerBean) queue.getFirst()).bannerKeepTime));
                    Iterator iterator = queue.iterator();
                    String s = "";
                    while (iterator.hasNext()) {
                        s += ((MessageGiftBannerBean) iterator.next()).bannerCount + ";";
                    }
                    // Unlike showBanner, this slides in with false and leaves setIsLianji
                    // untouched, then lets ComboBannerListener handle the follow-up entries.
                    layout.slideIn(false);
                    layout.setOnLianjiListener(new ComboBannerListener(BannerAnimator.this));
                } else {
                    // When the next entry has a larger totalAmounts, the head is shown with a keep
                    // time of 0.
                    if ((((MessageGiftBannerBean) queue.get(1)).totalAmounts) > (((MessageGiftBannerBean) queue.getFirst()).totalAmounts)) {
                        Log.e("asdfg", "开始动画222");
                        GiftBannerUtils.showBanner(layout, (MessageGiftBannerBean) queue.getFirst(), 0);
                    } else {
                        Log.e("asdfg", "开始动画333");
                        GiftBannerUtils.showBanner(layout, (MessageGiftBannerBean) queue.getFirst(), (((MessageGiftBannerBean) queue.getFirst()).bannerKeepTime));
                        // The overlap is head.bannerKeepTime minus the gap in timeStamp. For
                        // example, head keep 5000 at 1000 and next at 3000 give an overlap of
                        // 3000; a next keep of 2000 is dropped, while a next keep of 4000 is cut
                        // to 1000.
                        if (((MessageGiftBannerBean) queue.get(1)).bannerKeepTime < ((MessageGiftBannerBean) queue.getFirst()).bannerKeepTime - (((MessageGiftBannerBean) queue.get(1)).timeStamp - ((MessageGiftBannerBean) queue.getFirst()).timeStamp)) {
                            queue.remove(1);
                        } else {
                            ((MessageGiftBannerBean) queue.get(1)).bannerKeepTime -= ((MessageGiftBannerBean) queue.getFirst()).bannerKeepTime - (((MessageGiftBannerBean) queue.get(1)).timeStamp - ((MessageGiftBannerBean) queue.getFirst()).timeStamp);
                        }
                    }
                }
            } else {
                Log.e("asdfg", "startAnim2");
                // With a single entry left, a bannerMsgNo equal to layout.lastTag is discarded
                // instead of shown, which leaves the queue empty.
                if (TextUtils.equals(layout.lastTag, (((MessageGiftBannerBean) queue.getFirst()).bannerMsgNo))) {
                    queue.removeFirst();
                } else {
                    GiftBannerUtils.showBanner(layout, (MessageGiftBannerBean) queue.getFirst(), (((MessageGiftBannerBean) queue.getFirst()).bannerKeepTime));
                }
            }
        }
    }
}
