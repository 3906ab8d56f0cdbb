/*
 * Closes the order dialog on a debounced tap. It first detaches the global coupon listener so
 * later coupon changes no longer reach this dialog. It then dismisses the bottom dialog and hides
 * the soft keyboard if the activity still exists.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.app.Activity;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.user.utils.CouponSelector;

class DismissClickListener extends DebouncedClickListener {
    final VoiceOrderDialog owner;

    DismissClickListener(VoiceOrderDialog owner) {
        this.owner = owner;
    }

    @Override
    protected void onSafeClick(View v) {
        CouponSelector.getInstance().setListener(null);
        this.owner.bottomDialog.dismiss();
        if(!CommonUtils.isActivityGone(this.owner.activityRef)) {
            DensityUtils.hideSoftInput(this.owner.activityRef.get());
        }

    }
}
