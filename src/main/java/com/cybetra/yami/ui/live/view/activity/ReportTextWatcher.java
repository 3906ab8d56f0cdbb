/*
 * TextWatcher that acts only after each edit: it writes the text's length into tvInputCommandCount
 * when that view is bound and then always calls updateSubmitState.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/** Shows how many characters the reason text has and re-checks the submit button. */
class ReportTextWatcher implements TextWatcher {
    final ReportActivity activity;

    ReportTextWatcher(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.tvInputCommandCount != null) {
            // length() counts UTF-16 units, so an emoji usually adds 2 to the shown count.
            activity.tvInputCommandCount.setText(String.valueOf(s.length()));
        }
        // Runs even when the counter view is gone, so the submit state follows the text after
        // unbind.
        activity.updateSubmitState();
    }
}
