package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

/**
 * Asks for the details of the chosen bag item; the answer comes back through showPropDetail.
 */
class PropDetailClickListener implements View.OnClickListener {
    final GiftPluginFragment fragment;

    PropDetailClickListener(GiftPluginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.queryGiftDetail(fragment.selectedUser.roomId, fragment.propBean.giftBaseNo, "");
    }
}
