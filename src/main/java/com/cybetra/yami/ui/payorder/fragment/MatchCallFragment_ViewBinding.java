/*
 * Fills MatchCallFragment's refresh layout and RecyclerView from the inflated view and nulls them
 * again in unbind. The source view must hold both ids, or findRequiredViewAsType throws. A second
 * unbind throws IllegalStateException, because the first call nulls target.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatchCallFragment_ViewBinding implements Unbinder {
    private MatchCallFragment target;

    @UiThread
    public MatchCallFragment_ViewBinding(MatchCallFragment target, View source) {
        this.target = target;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        MatchCallFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields keeps the fragment from holding destroyed views after unbind.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
