/*
 * A tap on a quick-count label of the wish reward panel makes the label's number the panel's
 * sendCount, then restarts the combo progress mCnpGiftSend.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * A quick count of the combo: its number becomes the combo's step and the progress starts again.
 */
class WishRewardCountClickListener implements View.OnClickListener {
    final WishRewardPluginFragment f;
    final TextView tvCount;
    final RelativeLayout relCount;

    WishRewardCountClickListener(WishRewardPluginFragment f, TextView tvCount, RelativeLayout relCount) {
        this.f = f;
        this.tvCount = tvCount;
        this.relCount = relCount;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // A hidden label does nothing, so only a count that is shown can change the step.
        if (tvCount.getVisibility() != View.VISIBLE) {
            return;
        }
        // The text is trimmed before parsing, so a label reading " 99 " gives a step of 99.
        f.sendCount = NumberFormatUtils.parseIntSafe(tvCount.getText().toString().trim());
        f.mCnpGiftSend.start();
    }
}
