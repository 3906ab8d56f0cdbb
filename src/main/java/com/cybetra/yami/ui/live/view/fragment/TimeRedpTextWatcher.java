/*
 * Validates the count typed into tvRedSymbolCount after every edit. It sets symbolCountValid,
 * shows tvHintSymbol with a matching hint or hides it, and then lets the fragment refresh its send
 * button.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class TimeRedpTextWatcher implements TextWatcher {

        final TimeRedpFragment fragment;

        TimeRedpTextWatcher(TimeRedpFragment timeRedpFragment) {
            this.fragment = timeRedpFragment;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field itself, trimmed, rather than the Editable passed in, so surrounding
            // spaces do not count as input.
            String input = fragment.tvRedSymbolCount.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                fragment.symbolCountValid = false;
                fragment.tvHintSymbol.setText("\u8BF7\u8F93\u5165\u97F3\u7B26\u6570\u91CF");
                fragment.tvHintSymbol.setVisibility(View.VISIBLE);
            } else {
                // A zero count gets the same hint as empty input.
                if (Integer.parseInt(input) == 0) {
                    fragment.symbolCountValid = false;
                    fragment.tvHintSymbol.setText("\u8BF7\u8F93\u5165\u97F3\u7B26\u6570\u91CF");
                    fragment.tvHintSymbol.setVisibility(View.VISIBLE);
                } else {
                    // Parsing requires the trimmed input to be a decimal integer within int range.
                    double count = Integer.parseInt(input);
                    // The limit is the sum of both balances. With redAmount 30 and rechargeAmount
                    // 20, an input of 60 shows the shortfall hint, while 50 is accepted and clears
                    // the hint.
                    if (count > fragment.redAmount + fragment.rechargeAmount) {
                        fragment.symbolCountValid = false;
                        fragment.tvHintSymbol.setText("\u97F3\u7B26\u4F59\u989D\u4E0D\u8DB3");
                        fragment.tvHintSymbol.setVisibility(View.VISIBLE);
                    } else {
                        fragment.symbolCountValid = true;
                        fragment.tvHintSymbol.setVisibility(View.GONE);
                        fragment.tvHintSymbol.setText("");
                    }
                }
            }
            // Runs on every path after symbolCountValid is set, so the button reflects the latest
            // check.
            fragment.updateSendButton();
        }
    }
