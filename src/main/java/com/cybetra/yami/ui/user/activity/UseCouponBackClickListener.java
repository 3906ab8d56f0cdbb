/*
 * Handles the back tap on the coupon screen, passed through DebouncedClickListener, by marking the
 * exit and closing UseCouponActivity.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;

class UseCouponBackClickListener extends DebouncedClickListener {
    final UseCouponActivity activity;

    UseCouponBackClickListener(UseCouponActivity useCouponActivity) {
        this.activity = useCouponActivity;
    }

    @Override // com.cybetra.yami.common.listener.DebouncedClickListener
    protected void onSafeClick(View view) {
        // exitType is set before finish() so the value is already in place while the activity
        // finishes.
        this.activity.exitType = 1;
        this.activity.finish();
    }
}
