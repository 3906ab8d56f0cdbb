/*
 * Keeps the hammer purchase form in step with the quantity field. On each edit it updates the
 * fragment's hammerCount and enables the buy button only for a positive count. It then writes
 * hammerCount times unitPrice into the total price text.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class EggGameBuyHammerTextWatcher implements TextWatcher {


  final EggGameBuyHammerFragment fragment;

  EggGameBuyHammerTextWatcher(
      EggGameBuyHammerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override
  public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    if(TextUtils.isEmpty(s)){
      fragment.hammerCount = 0;
      fragment.tv_buy.setEnabled(false);
    }else{
      // A lone "0" is cleared. setText re-enters this watcher with empty text, which takes the
      // empty branch.
      if(s.toString().equals("0")){
        fragment.hammerCount = 0;
        fragment.tv_buy.setEnabled(false);
        fragment.etv_num.setText("");

      }else{
        fragment.tv_buy.setEnabled(true);
        // The text is parsed as a whole integer, then capped. Typing 12345 sets the count to 9999,
        // and setText re-runs the watcher with "9999".
        fragment.hammerCount = Integer.parseInt(s.toString());
        if(fragment.hammerCount > 9999){
          fragment.hammerCount = 9999;
          fragment.etv_num.setText(""+ fragment.hammerCount);
        }
      }

    }

    // Computed on every path, including the empty one; for example, 3 hammers at a unitPrice of 20
    // show 60.
    fragment.totalPrice = fragment.hammerCount * fragment.unitPrice;
    fragment.tvTotalPrices.setText(""+fragment.totalPrice);

  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
