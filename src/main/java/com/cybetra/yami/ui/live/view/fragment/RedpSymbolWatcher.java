/*
 * Checks the symbol-count field after each edit against the sum of the two symbol balances, sets
 * symbolFilled, shows or clears the hint, and refreshes the send button.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class RedpSymbolWatcher implements TextWatcher {
   final CommandRedpFragment fragment;

   RedpSymbolWatcher(CommandRedpFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable s) {
      String symbolContent = this.fragment.tvRedSymbolCount.getText().toString().trim();
      // Empty input and zero use the same hint, and both clear the flag.
      if (TextUtils.isEmpty(symbolContent)) {
         this.fragment.symbolFilled = false;
         this.fragment.tvHintSymbol.setText("请输入音符数量");
         this.fragment.tvHintSymbol.setVisibility(View.VISIBLE);
      } else if (Integer.parseInt(symbolContent) == 0) {
         this.fragment.symbolFilled = false;
         this.fragment.tvHintSymbol.setText("请输入音符数量");
         this.fragment.tvHintSymbol.setVisibility(View.VISIBLE);
      } else {
         // The count is converted to double for the comparison with the balance sum; with balances
         // of 30 and 20, an entry of 50 passes and 51 fails.
         double i = (double)Integer.parseInt(symbolContent);
         if (i > this.fragment.redSymbolBalance + this.fragment.rechargeSymbolBalance) {
            this.fragment.tvHintSymbol.setText("音符余额不足");
            this.fragment.tvHintSymbol.setVisibility(View.VISIBLE);
            this.fragment.symbolFilled = false;
         } else {
            this.fragment.symbolFilled = true;
            // The hint is hidden with GONE here, unlike the INVISIBLE used by the count watcher,
            // so its space collapses.
            this.fragment.tvHintSymbol.setVisibility(View.GONE);
            this.fragment.tvHintSymbol.setText("");
         }
      }

      // Called on every path so that the send button shows the latest state of the flag.
      this.fragment.updateSendButton();
   }
}
