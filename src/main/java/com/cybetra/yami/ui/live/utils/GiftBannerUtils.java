/*
 * Static helpers that start, show and reorder the gift banner queue shared with BannerAnimator and
 * ComboBannerListener. startBanner shows a bean at once only when the queue is empty, and in every
 * case it installs a BannerAnimator. The remaining methods compare entries by bannerMsgNo.
 * hasSameMsgCombo both tests and reorders, so any call to it can change which entry sits at index
 * 1.
 */
package com.cybetra.yami.ui.live.utils;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.cybetra.yami.ui.live.widget.GiftHfLayout;

import java.util.Collections;
import java.util.LinkedList;

public class  GiftBannerUtils {

    public static void startBanner(final GiftHfLayout layout, final LinkedList<MessageGiftBannerBean> queue, MessageGiftBannerBean bean) {
        if (layout == null) {
            return;
        }
        // Only an empty queue shows the bean immediately; this method never adds the bean to the
        // queue.
        if (queue.isEmpty()) {
            layout.setVisibility(View.INVISIBLE);
            GiftBannerUtils.showBanner(layout, bean, bean.bannerKeepTime);
            Log.e("asdfg", "开始动画111");
        }

        // The listener is replaced on every call, and each replacement is bound to the same queue.
        layout.setOnPlayNextListener(new BannerAnimator(queue,layout));
    }

    public static void moveSameMsgToFront(LinkedList<MessageGiftBannerBean> list) {
        LinkedList<MessageGiftBannerBean> showBeans = new LinkedList<>();
        // The loop walks backward so that removing index i never shifts entries still to be
        // visited. Index 0 is skipped so the head stays in place.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(list.get(i).bannerMsgNo, list.getFirst().bannerMsgNo) && i != 0) {
                showBeans.add(list.get(i));
                list.remove(i);
            }
        }
        Collections.sort(showBeans, new BannerCountComparator());
        for (MessageGiftBannerBean bean : showBeans) {
            // Each insert at index 1 pushes the earlier inserts back, so the descending sort ends
            // up ascending: counts 5, 3, 1 become head, 1, 3, 5.
            list.add(1, bean);
        }
    }
    public static void showBanner(GiftHfLayout mlayout, MessageGiftBannerBean showingBannerBean, long bannerKeepTime) {
        mlayout.setData(showingBannerBean, bannerKeepTime);
        // The layout is filled before it slides in with true, and the lianji flag is cleared after
        // it.
        mlayout.slideIn(true);
        mlayout.setIsLianji(false);
    }
    /**
     * Returns whether any entry after the head matches it, judged before reordering. The regroup
     * runs either way, and an empty queue returns false.
     */
    public static boolean hasSameMsgCombo(LinkedList<MessageGiftBannerBean> queue) {
        boolean same = false;
        for (int i = 0; i < queue.size(); i++) {
            if (i != 0 && TextUtils.equals(queue.get(i).bannerMsgNo, queue.getFirst().bannerMsgNo)) {
                same = true;
            }
        }
        moveSameMsgToFront(queue);
        return same;
    }

    /**
     * Unlike hasSameMsgCombo, this checks every position including the head and never modifies the
     * queue.
     */
    public static boolean containsMsg(LinkedList<MessageGiftBannerBean> queue, MessageGiftBannerBean bean) {
        boolean same = false;
        for (int i = 0; i < queue.size(); i++) {
            if (TextUtils.equals(queue.get(i).bannerMsgNo, bean.bannerMsgNo)) {
                same = true;
            }
        }
        return same;
    }

    /**
     * index ends at the last match, and bean goes right after it only if its bannerCount is at
     * least that match's. A last match of 3 with a bean of 5 inserts and returns true; a bean of 2
     * returns false.
     */
    public static boolean insertAfterSameMsg(LinkedList<MessageGiftBannerBean> queue, MessageGiftBannerBean bean) {
        LinkedList<MessageGiftBannerBean> showBeans = new LinkedList<>();
        boolean same = false;
        int index = 0;
        for (int i = 0; i < queue.size(); i++) {
            if (TextUtils.equals(queue.get(i).bannerMsgNo, bean.bannerMsgNo)) {
                index = i;
                showBeans.add(queue.get(i));
            }
        }
        if (showBeans.isEmpty()==false) {
            if (showBeans.getLast().bannerCount <= bean.bannerCount) {
                queue.add(index + 1, bean);
                same = true;
            }
        }
        return same;
    }
}
