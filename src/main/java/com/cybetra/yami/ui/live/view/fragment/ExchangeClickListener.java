package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.chatroom.widget.dialog.ExchangeDialog;

/**
 * A wish panel's exchange button, shown for a gift that is exchanged rather than sent: opens the
 * exchange dialog, made once per panel view.
 */
class ExchangeClickListener implements View.OnClickListener {
    final Fragment f;
    ExchangeDialog exchangeDialog;

    ExchangeClickListener(Fragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (exchangeDialog == null) {
            exchangeDialog = new ExchangeDialog();
        }
        exchangeDialog.show(f.getChildFragmentManager(), "");
    }
}
