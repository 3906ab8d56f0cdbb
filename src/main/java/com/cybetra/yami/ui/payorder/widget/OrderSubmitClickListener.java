/*
 * Handles the debounced order button. It first requires a bound phone, then for skill type "2"
 * shows the time picker instead of submitting until pickerShowing is true. Otherwise it submits
 * with the chosen coupon and sends a click-tracking event describing the actor, the order count
 * and the coupon.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.payorder.bean.CouponBean;

import org.json.JSONException;
import org.json.JSONObject;

class OrderSubmitClickListener extends DebouncedClickListener {

    final VoiceOrderDialog presenter;

    OrderSubmitClickListener(VoiceOrderDialog presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSafeClick(View v) {

        if (!AuthSession.isPhoneBound()) {
            DialogUtils.showBindPhoneDialog(presenter.activityRef.get());
            return;
        }

        if (TextUtils.equals("2", presenter.selectedSkill.skillType) && !presenter.pickerShowing) {
            // 技能类型为2且未显示选择器时，先弹出时间选择
            presenter.showTimePicker(v);
            return;
        }

        String couponId = "";
        // A selected coupon priced "0" sends an empty couponId, so it is submitted as if no coupon
        // were chosen.
        if (presenter.selectedCoupon != null && !TextUtils.equals("0", presenter.selectedCoupon.couponPrice)) {
            couponId = presenter.selectedCoupon.customerCouponId;
        }
        // 提交订单
        presenter.submitOrder(couponId);

        // 埋点下单事件
        JSONObject jsonObject = new JSONObject();
        // The payload is built after submitOrder, so a JSON error only drops fields from the
        // tracking event and never blocks the order.
        try {
            jsonObject.put("voice_actor_id", presenter.voiceActorId);
            jsonObject.put("voice_actor_nickname", presenter.nickName);
            jsonObject.put("number_skill_service_order", presenter.orderCount);
            // Reports "1" for any selected coupon, including one priced "0", even though that
            // coupon was not sent with the order.
            jsonObject.put("coupons_service_order", presenter.selectedCoupon == null ? String.valueOf(0) : String.valueOf(1));
            jsonObject.put("value_coupons_service_order", (presenter.selectedCoupon != null ? presenter.selectedCoupon.couponPrice : ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TrackingHelper.trackClickEventWithExtra("buy_now_button_service_order_click",
                "立即下单",
                "chat_voice_actor_page",
                "service_order_voice_actor_page", jsonObject);
    }
}
