package com.cybetra.yami.ui.user.activity.gift;

import android.widget.RadioGroup;

import com.cybetra.yami.ui.user.fragment.gift.GiftAcceptFragment;
import com.cybetra.yami.ui.user.fragment.gift.GiftSendFragment;

/**
 * The lit / all switch above both pages: the first button shows the lit gifts (type 1), the other
 * all gifts (type 0), on both pages.
 */
class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final GiftSendFragment sendFragment;
    final GiftAcceptFragment acceptFragment;

    RadioCheckListener(GiftSendFragment sendFragment, GiftAcceptFragment acceptFragment) {
        this.sendFragment = sendFragment;
        this.acceptFragment = acceptFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int type = group.getChildCount() > 0 && group.getChildAt(0).getId() == checkedId ? 1 : 0;
        acceptFragment.settype(type);
        sendFragment.settype(type);
    }
}
