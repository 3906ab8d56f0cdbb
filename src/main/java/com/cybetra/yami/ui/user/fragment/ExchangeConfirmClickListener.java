/*
 * Handles the confirm button of the exchange fragment. A user without a bound phone gets the bind
 * dialog and nothing else. Otherwise the confirm dialog is shown, and a click event is logged for
 * useType 2 or 4 with the price the user chose.
 */
package com.cybetra.yami.ui.user.fragment;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;

class ExchangeConfirmClickListener implements android.view.View.OnClickListener {
    final ExchangeYfFragment fragment;

    ExchangeConfirmClickListener(ExchangeYfFragment finder) {
        fragment = finder;
    }

    @Override
    public void onClick(View v) {
        // Without a bound phone, this shows the bind dialog and returns before the confirm dialog or
        // any tracking.
        if (!AuthSession.isPhoneBound()) {
            DialogUtils.showBindPhoneDialog(fragment.context);
            return;
        }
        fragment.showExchangeConfirmDialog();
        // The typed amount wins, and only an empty field falls back to the selected preset.
        // Example: a field of "50" with a preset priced "100" logs "50"; an empty field logs
        // "100"; an empty field with no preset logs an empty string.
        String price = fragment.et_money.getText().toString();
        if (TextUtils.isEmpty(fragment.et_money.getText().toString())) {
            if (fragment.selectedItem != null) {
                price = fragment.selectedItem.getPrice();
            }
        }
        if (fragment.useType == 2) {
            TrackingHelper.trackClickEventWithMap("confirm_exchanges_db_notes_exchanges_click", "点击确认分贝兑换红音符", "option_red_notes_exchange_page", "db_notes_exchanges_page", NSMap.create().put("content_title", price).get());
        } else if (fragment.useType == 4) {
            TrackingHelper.trackClickEventWithMap("confirm_exchanges_hz_notes_exchanges_click", "点击确认赫兹兑换蓝音符", "option_blue_notes_exchange_page", "hz_notes_exchanges_page", NSMap.create().put("content_title", price).get());
        }
    }
}
