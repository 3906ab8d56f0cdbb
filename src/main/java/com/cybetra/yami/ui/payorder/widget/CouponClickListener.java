/*
 * Opens the coupon-picking screen with the owning VoiceOrderDialog's coupon list when tapped. It
 * then logs a click tracking event tagged with the voice order page identifiers.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.view.View;

import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.activity.UseCouponActivity;

class CouponClickListener implements View.OnClickListener {
    final VoiceOrderDialog owner;

    CouponClickListener(VoiceOrderDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        UseCouponActivity.start(v.getContext(), this.owner.couponList);
        TrackingHelper.trackClickEvent("coupons_service_order_click", "点击优惠券", "chat_voice_actor_page", "service_order_voice_actor_page");
    }
}
