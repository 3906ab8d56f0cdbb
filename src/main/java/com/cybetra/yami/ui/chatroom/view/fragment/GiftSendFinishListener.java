package com.cybetra.yami.ui.chatroom.view.fragment;

import com.cybetra.yami.ui.live.widget.CircleNumberProgress;

/**
 * The send button's combo countdown ran out: the combo's last gift message goes out and the button
 * hides (sendGiftMessage(false, true)).
 */
class GiftSendFinishListener implements CircleNumberProgress.OnFinishListener {
    final JoinSellDialogFragment fragment;

    GiftSendFinishListener(JoinSellDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish(String bg) {
        onFinish();
    }

    @Override
    public void onFinish() {
        fragment.sendGiftMessage(false, true);
    }
}
