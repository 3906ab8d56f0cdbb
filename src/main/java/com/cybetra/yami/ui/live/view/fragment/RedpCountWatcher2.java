/*
 * Checks the red-packet count field after each edit, sets redpCountFilled, shows a hint when the
 * input is empty or out of range, and refreshes the send button.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class RedpCountWatcher2 implements TextWatcher {
   final CommandRedpFragment fragment;

   RedpCountWatcher2(CommandRedpFragment fragment) {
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
      // The hint starts hidden on every edit and is shown again only by the empty, zero or
      // over-limit branches below.
      this.fragment.tvHintCount.setVisibility(View.INVISIBLE);
      String content = this.fragment.tvRedpCount.getText().toString().trim();
      if (TextUtils.isEmpty(content)) {
         this.fragment.redpCountFilled = false;
         this.fragment.tvHintCount.setVisibility(View.VISIBLE);
         this.fragment.tvHintCount.setText("请输入红包数量");
      } else if (Integer.parseInt(content) != 0 && Integer.parseInt(content) <= 100) {
         this.fragment.redpCountFilled = true;
      } else {
         if (Integer.parseInt(content) > 100) {
            this.fragment.tvHintCount.setVisibility(View.VISIBLE);
            this.fragment.tvHintCount.setText("红包总数不能超过100个");
         } else if (Integer.parseInt(content) == 0) {
            this.fragment.tvHintCount.setVisibility(View.VISIBLE);
            this.fragment.tvHintCount.setText("请输入红包数量");
         }

         // Every path through this branch leaves the flag false.
         this.fragment.redpCountFilled = false;
      }

      // Runs after every edit so that the send button follows the flag.
      this.fragment.updateSendButton();
   }
}
