/*
 * Handles a tap on a coupon row by opening a category screen from the adapter's activity. The tap
 * is ignored when the adapter's status is "1" or "2". Otherwise the coupon's skillItemId picks
 * between the general category screen and a category list screen.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.ui.home.activity.CategaryActivity;
import com.cybetra.yami.ui.home.activity.CategaryListActivity;
import com.cybetra.yami.ui.payorder.bean.CouponBean;

class CouponClickListener implements View.OnClickListener {
    final UseCouponAdapter adapter;
    final CouponBean coupon;

    CouponClickListener(UseCouponAdapter useCouponAdapter, CouponBean couponBean) {
        this.adapter = useCouponAdapter;
        this.coupon = couponBean;
    }

    @Override
    public void onClick(View v) {
        // A null status counts as neither "1" nor "2", because TextUtils.equals of null and a
        // literal is false.
        if (!TextUtils.equals("1", this.adapter.status) && !TextUtils.equals("2", this.adapter.status)) {
            String skillItemId = "";
            if (!TextUtils.isEmpty(this.coupon.skillItemId)) {
                skillItemId = this.coupon.skillItemId;
            }
            // A null or empty skillItemId becomes "", which opens the list screen with an empty
            // category_id. Only "0" opens CategaryActivity, and that screen gets no extras.
            if (TextUtils.equals("0", skillItemId)) {
                this.adapter.activity.startActivity(new Intent(this.adapter.activity, CategaryActivity.class));
                return;
            }
            Intent intent = new Intent(this.adapter.activity, CategaryListActivity.class);
            intent.putExtra("category_id", skillItemId);
            intent.putExtra("category_name", this.coupon.skillItemName);
            this.adapter.activity.startActivity(intent);
        }
    }
}
