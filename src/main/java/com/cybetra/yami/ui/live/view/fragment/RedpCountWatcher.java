/*
 * Text watcher for the red packet count field in TimeRedpFragment. After each edit it sets
 * redpCountValid, shows or hides the hint text, and calls updateSendButton so the send button
 * reflects the new state.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class RedpCountWatcher implements TextWatcher {
    final TimeRedpFragment fragment;

    RedpCountWatcher(TimeRedpFragment fragment) {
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
        // The hint is hidden first, so a valid entry clears any earlier message.
        fragment.tvHintCount.setVisibility(View.INVISIBLE);
        String redpCount = fragment.tvRedpCount.getText().toString().trim();
        if (TextUtils.isEmpty(redpCount)) {
            fragment.redpCountValid = false;
            fragment.tvHintCount.setVisibility(View.VISIBLE);
            fragment.tvHintCount.setText("请输入红包数量");
        } else {
            // A count of 0 or more than 100 is invalid. For example, "150" shows the over-100
            // message and "0" shows the enter-a-count message. Any parsed value that is neither 0
            // nor above 100 marks the count valid, as "5" does.
            if (Integer.parseInt(redpCount) == 0 || Integer.parseInt(redpCount) > 100) {
                if (Integer.parseInt(redpCount) > 100) {
                    fragment.tvHintCount.setVisibility(View.VISIBLE);
                    fragment.tvHintCount.setText("红包总数不能超过100个");
                } else if (Integer.parseInt(redpCount) == 0) {
                    fragment.tvHintCount.setVisibility(View.VISIBLE);
                    fragment.tvHintCount.setText("请输入红包数量");
                }
                fragment.redpCountValid = false;
            } else {
                fragment.redpCountValid = true;
            }
        }
        // This runs on every branch, so the button always follows the latest validity.
        fragment.updateSendButton();
    }
}
