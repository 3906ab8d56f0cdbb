/*
 * Watches the recharge amount field and keeps the coin preview and submit button in step with it.
 * A leading zero is stripped first. Empty, unparsable or zero input clears the preview and
 * disables submit. Any other amount shows amount × 100, truncated, as coins and enables submit.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

class RechargeAmountWatcher implements TextWatcher {
    final RechargeDialogFragment fragment;
    final EditText editText;
    final TextView coinsView;
    final TextView submitButton;

    RechargeAmountWatcher(RechargeDialogFragment rechargeDialogFragment, EditText editText, TextView textView, TextView textView2) {
        this.fragment = rechargeDialogFragment;
        this.editText = editText;
        this.coinsView = textView;
        this.submitButton = textView2;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        String trim = editable.toString().trim();
        // "05" becomes "5", while "0.5" stays. setText fires this watcher again, so "007" goes to
        // "07" and then to "7"; the caret is moved to the end.
        if (trim.length() > 1 && trim.startsWith("0") && trim.charAt(1) != '.') {
            String replace = trim.substring(1);
            this.editText.setText(replace);
            this.editText.setSelection(replace.length());
        }
        // Empty input uses the smaller 14 size, while the zero case below keeps 22.
        if (TextUtils.isEmpty(editable.toString())) {
            this.coinsView.setText("");
            this.editText.setTextSize(14.0f);
            this.submitButton.setTextColor(1298546624);
            this.submitButton.setEnabled(false);
            return;
        }
        double valueOf;
        try {
            valueOf = Double.parseDouble(editable.toString());
        } catch (NumberFormatException e) {
            // Text that will not parse, such as ".", counts as zero and so disables submit.
            valueOf = 0.0d;
        }
        // Example: 12.345 × 100 gives 1234.5, and toBigInteger truncates that to 1234 coins.
        BigDecimal multiply = BigDecimal.valueOf(valueOf).multiply(BigDecimal.valueOf(100));
        if (valueOf == 0.0d) {
            this.coinsView.setText("");
            this.editText.setTextSize(22.0f);
            this.submitButton.setTextColor(1298546624);
            this.submitButton.setEnabled(false);
            return;
        }
        try {
            this.coinsView.setText(multiply.toBigInteger().toString());
        } catch (Exception unused) {
        }
        this.editText.setTextSize(22.0f);
        this.submitButton.setTextColor(-865714240);
        this.submitButton.setEnabled(true);
    }
}
