/*
 * Asks for the next earnings page when the list reaches its end. It advances the popup's shared
 * page counter and posts message 102 with the new page in arg1.
 */
package com.cybetra.yami.ui.live.view;

import android.os.Message;

import com.chad.library.adapter.base.BaseQuickAdapter;

class EarningLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final EarningPopupWindow outer;

     EarningLoadMoreListener(EarningPopupWindow earningPopupWindow) {
        this.outer = earningPopupWindow;
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is incremented before sending, so from page 1 the first request asks for
        // page 2.
        outer.page++;
        Message message = Message.obtain();
        message.what = 102;
        message.arg1 = outer.page;
        outer.handler.sendMessage(message);
    }
}
