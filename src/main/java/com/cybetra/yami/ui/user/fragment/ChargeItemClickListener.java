/*
 * Handles a tap on a preset charge item in the exchange fragment. It stores the item and its
 * position on the fragment, clears the typed amount, hides the icon and turns the adapter's
 * selectable flag back on. It then logs a click event with the item's price, picking the event by
 * the fragment's useType; only 2 and 4 log anything.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import com.cybetra.yami.common.listener.ItemClickListener;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.bean.ChargeConfigItem;

class ChargeItemClickListener implements com.cybetra.yami.common.listener.ItemClickListener<ChargeConfigItem> {
    final ExchangeYfFragment fragment;

    ChargeItemClickListener(ExchangeYfFragment finder) {
        fragment = finder;
    }

    @Override
    public void onItemClick(ChargeConfigItem item, View v, int position) {
        // ExchangeConfirmClickListener falls back to this item's price when the amount field is
        // empty.
        fragment.selectedItem = item;
        fragment.iv_yf.setVisibility(View.GONE);
        fragment.et_money.setText("");
        fragment.selectedIndex = position;
        fragment.adapter.setSelectable(true);
        if (fragment.useType == 2) {
            TrackingHelper.trackClickEventWithMap("choose_number_db_notes_exchanges_click", "选择分贝兑换红音符数量", "option_red_notes_exchange_page", "db_notes_exchanges_page",NSMap.create().put("content_title", item.getPrice()).get());
        } else if (fragment.useType == 4) {
            TrackingHelper.trackClickEventWithMap("choose_number_hz_notes_exchanges_click", "选择赫兹兑换蓝音符数量", "option_blue_notes_exchange_page", "hz_notes_exchanges_page",NSMap.create().put("content_title", item.getPrice()).get());
        }
    }
}
