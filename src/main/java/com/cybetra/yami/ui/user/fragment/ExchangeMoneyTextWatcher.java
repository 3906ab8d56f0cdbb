package com.cybetra.yami.ui.user.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Switches between typed mode and preset mode as the amount field fills or empties.
 */
class ExchangeMoneyTextWatcher implements TextWatcher {
    final ExchangeYfFragment fragment;

    ExchangeMoneyTextWatcher(ExchangeYfFragment finder) {
        fragment = finder;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field hides the icon, uses the smaller text size and sets the adapter's
        // selectable flag to true, which is the state a preset tap leaves. Typed text does the
        // reverse. notifyDataSetChanged redraws the list with the new flag.
        if (TextUtils.isEmpty(s.toString())) {
            fragment.iv_yf.setVisibility(View.GONE);
            fragment.et_money.setTextSize(15);
            fragment.adapter.setSelectable(true);
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.iv_yf.setVisibility(View.VISIBLE);
            fragment.et_money.setTextSize(18);
            fragment.adapter.setSelectable(false);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
    }
}
