/*
 * Click handler for one marquee notice. Rapid repeat taps are ignored through
 * CommonUtils.isQuickTap; any other tap hands the stored notice bean to the marquee view's
 * marqueeAnimListener.onMessage.
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.live.im.messagebean.MessageXtgPmdNoticeBean;

class MarqueeClickListener implements View.OnClickListener {

    final XtgMarqueeView marqueeView;
    final MessageXtgPmdNoticeBean noticeBean;

    MarqueeClickListener(XtgMarqueeView marqueeView, MessageXtgPmdNoticeBean noticeBean) {
        this.marqueeView = marqueeView;
        this.noticeBean = noticeBean;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isQuickTap()) {
            return;
        }
        this.marqueeView.marqueeAnimListener.onMessage(this.noticeBean);
    }
}
