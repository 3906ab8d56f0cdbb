/*
 * Runnable that resets the owning fragment's paging offset to 0, clears needsRefresh, then posts
 * EVENT_TAB_REFRESH_STATE with false on the event bus.
 */
package com.cybetra.yami.ui.community.fragment;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

/**
 * 刷新状态重置任务
 * 用于重置offset和needsRefresh标志
 */
class RefreshStateTask implements Runnable {
    final DynamicListFragment fragment;

    RefreshStateTask(DynamicListFragment dynamicListFragment) {
        this.fragment = dynamicListFragment;
    }

    @Override
    public void run() {
        this.fragment.offset = 0;
        this.fragment.needsRefresh = false;
        // 通知外部刷新完成
        EventBusUtils.post("EVENT_TAB_REFRESH_STATE", false);
    }
}
