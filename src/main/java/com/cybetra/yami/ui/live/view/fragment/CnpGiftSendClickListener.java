package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

/**
 * The combo button of the wish gift panel: each tap adds the combo's step to the pending send.
 */
class CnpGiftSendClickListener implements View.OnClickListener {
    final WishGiftPluginFragment f;

    CnpGiftSendClickListener(WishGiftPluginFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        f.sendBean.giftMsgVO.giftNum += f.giftCount;
    }
}
