/*
 * Binds the fragment's refresh layout and list view from the source view into the same fields its
 * @BindView annotations name, and unbind sets both back to null. A second unbind throws
 * IllegalStateException because the first call clears the target reference.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeNearbyUserListFragment_ViewBinding implements Unbinder {
    private HomeNearbyUserListFragment target;

    @UiThread
    public HomeNearbyUserListFragment_ViewBinding(HomeNearbyUserListFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.home_rv, "field 'mRecyclerView'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        HomeNearbyUserListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind hits the null check above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
