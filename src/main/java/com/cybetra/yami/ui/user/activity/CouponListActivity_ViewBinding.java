/*
 * Finds the tab layout and view pager of CouponListActivity by id and wires the left title-bar
 * image to a CouponListClickListener; unbind reverses all of it. The back view is kept in a field
 * only so that unbind can remove its click listener, which would otherwise still hold the binding
 * and the activity after the fields are cleared.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class CouponListActivity_ViewBinding implements Unbinder {
    private CouponListActivity target;
    private View backClickView;

    @UiThread
    public CouponListActivity_ViewBinding(CouponListActivity couponListActivity) {
        this(couponListActivity, couponListActivity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponListActivity couponListActivity = this.target;
        if (couponListActivity != null) {
            // Clearing the target first makes any later unbind call throw the
            // IllegalStateException below.
            this.target = null;
            couponListActivity.mTabLayout = null;
            couponListActivity.mViewPager = null;
            // Removing the listener drops its references to this binding and the activity.
            this.backClickView.setOnClickListener(null);
            this.backClickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public CouponListActivity_ViewBinding(CouponListActivity couponListActivity, View view) {
        this.target = couponListActivity;
        couponListActivity.mTabLayout = Utils.findRequiredViewAsType(view, R.id.sliding_tab_ly, "field 'mTabLayout'", SlidingTabLayout.class);
        couponListActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // The description names the method, so a missing view produces an error that points to
        // onClick.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_left_action_img, "method 'onClick'");
        this.backClickView = findRequiredView;
        findRequiredView.setOnClickListener(new CouponListClickListener(this, couponListActivity));
    }
}
