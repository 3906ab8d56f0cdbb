/*
 * Binds the refresh layout, the recycler view and viewd from the inflated layout into
 * CouponListFragment, and unbind clears those three fields. No click listeners are attached, so
 * unbinding only nulls fields; a second unbind throws because the target is already cleared.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponListFragment_ViewBinding implements Unbinder {
    private CouponListFragment target;

    @UiThread
    public CouponListFragment_ViewBinding(CouponListFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if a required view is missing or has the wrong type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
        target.viewd = Utils.findRequiredView(source, com.cybetra.yami.R.id.viewd, "field 'viewd'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.viewd = null;
    }
}
