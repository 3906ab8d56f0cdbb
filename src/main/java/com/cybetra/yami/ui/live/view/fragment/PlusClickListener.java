/*
 * Adds one to the wish panel's count text on each tap, sharing that TextView with
 * MinusClickListener, which stops at one.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * A wish panel's plus button: one more of the gift.
 */
class PlusClickListener implements View.OnClickListener {
    final TextView count;

    PlusClickListener(WishGiftPluginFragment f) {
        this(f.mTvSelectCount);
    }

    PlusClickListener(TextView count) {
        this.count = count;
    }

    @Override
    public void onClick(View v) {
        // No upper limit is kept, so "9" becomes "10".
        int n = NumberFormatUtils.parseIntSafe(count.getText().toString());
        count.setText(String.valueOf(n + 1));
    }
}
