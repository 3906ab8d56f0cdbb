package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * A wish panel's minus button: one less of the gift, down to one.
 */
class MinusClickListener implements View.OnClickListener {
    final TextView count;

    MinusClickListener(WishGiftPluginFragment f) {
        this(f.mTvSelectCount);
    }

    MinusClickListener(TextView count) {
        this.count = count;
    }

    @Override
    public void onClick(View v) {
        int n = NumberFormatUtils.parseIntSafe(count.getText().toString());
        if (n > 1) {
            count.setText(String.valueOf(n - 1));
        }
    }
}
