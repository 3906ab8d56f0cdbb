/*
 * Watches the custom recharge amount field. After each edit it strips a leading zero, shows the
 * amount times 100 as a whole number in mObtainYfTv, and switches between two states. An empty
 * field gets text size 15 with the preset coin items enabled; any input gets size 18 with those
 * items disabled.
 */
package com.cybetra.yami.ui.user.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.math.BigDecimal;

class RechargeCashTextWatcher implements TextWatcher {
  final RechargeCashActivity activity;

  RechargeCashTextWatcher(RechargeCashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    String money = editable.toString().trim();
    // For more than one character starting with "0" but not "0.", the leading '0' is stripped, e.g.
    // "05" becomes "5". setText then runs this watcher again with the new text.
    if (money.length() > 1) {
      if (money.startsWith("0") && money.charAt(1) != '.') {
        String temp = money.substring(1);
        activity.et_money.setText(temp);
        activity.et_money.setSelection(temp.length());
      }
    }

    // This tests the untrimmed text, so whitespace-only input takes the else branch; parseDouble
    // then throws, and mObtainYfTv keeps its previous value.
    if (TextUtils.isEmpty(editable.toString())) {
      activity.mObtainYfTv.setText("");
      activity.et_money.setTextSize(15);
      activity.coinAdapter.setItemsEnabled(true);
      activity.coinAdapter.notifyDataSetChanged();
    } else {
      try {
        // For example, "12.5" gives 1250.0, which becomes the BigDecimal "1250.0" and is shown as
        // "1250"; fractions are truncated, so "0.015" shows "1". Text such as "." throws and is
        // ignored.
        double coin = Double.parseDouble(editable.toString());
        BigDecimal bigDecimal = new BigDecimal("" + coin * 100);
        activity.mObtainYfTv.setText(bigDecimal.toBigInteger().toString());
      } catch (Exception e) {
      }
      // Text size and the adapter state are updated even when parsing failed, since any non-empty
      // text disables the coin items.
      activity.et_money.setTextSize(18);
      activity.coinAdapter.setItemsEnabled(false);
      activity.coinAdapter.notifyDataSetChanged();
    }

  }
}
