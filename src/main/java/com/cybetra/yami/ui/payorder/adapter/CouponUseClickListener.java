/*
 * Handles a tap on a coupon's use button. It first sends a click-tracking event carrying the
 * coupon price. Then, unless the adapter's status is "1" or "2", it opens a category screen chosen
 * from the coupon's skill item id, started from the adapter's activity.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.activity.CategaryActivity;
import com.cybetra.yami.ui.home.activity.CategaryListActivity;
import com.cybetra.yami.ui.payorder.bean.CouponBean;

import org.json.JSONException;
import org.json.JSONObject;

class CouponUseClickListener implements View.OnClickListener {
    final CouponAdapter adapter;
    final CouponBean coupon;

    CouponUseClickListener(CouponAdapter adapter, CouponBean coupon) {
        this.adapter = adapter;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View v) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content_title", coupon.couponPrice);
            TrackingHelper.trackClickEventWithExtra("usenow_unuse_coupons_personal_click",
                    "点击立即使用优惠券", "personal_page", "coupons_personal_page", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tracking event is sent before this check, so taps under status "1" or "2" are still
        // recorded but open nothing.
        if (TextUtils.equals("1", adapter.status) || TextUtils.equals("2", adapter.status)) {
            return;
        }
        // A null or empty id becomes "", which is not "0", so it opens the list screen with an
        // empty category_id.
        String skillItemId = "";
        if (!TextUtils.isEmpty(coupon.skillItemId)) {
            skillItemId = coupon.skillItemId;
        }
        if (TextUtils.equals("0", skillItemId)) {
            Intent intent = new Intent(adapter.activity, CategaryActivity.class);
            adapter.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.activity, CategaryListActivity.class);
            intent.putExtra("category_id", skillItemId);
            // The name "全部品类" is shown as "热门推荐" on the list screen; any other name, including
            // null, is passed through unchanged.
            if ("全部品类".equals(coupon.skillItemName)) {
                intent.putExtra("category_name", "热门推荐");
            } else {
                intent.putExtra("category_name", coupon.skillItemName);
            }
            adapter.activity.startActivity(intent);
        }
    }
}
