package com.cybetra.yami.ui.live.widget;

import android.view.View;

import com.quatatec.lib_component_common.im.BaseBean;

import java.util.LinkedList;

/**
 * Hides the level-up banner, drops the entry it showed, and hands the rest of the queue on.
 */
class UpgradeDismissTask implements Runnable {
    final AnchorOrPpUpgradeBanner banner;
    final LinkedList<BaseBean> queue;

    UpgradeDismissTask(AnchorOrPpUpgradeBanner banner, LinkedList<BaseBean> queue) {
        this.banner = banner;
        this.queue = queue;
    }

    @Override
    public void run() {
        banner.setVisibility(View.GONE);
        queue.pollFirst();
        if (banner.stateUpdateListener != null && !queue.isEmpty()) {
            banner.stateUpdateListener.enqueueRedPackage(queue);
        }
    }
}
