/*
 * Fills ReceiveOrderFragment's SmartRefreshLayout and RecyclerView from the inflated view and
 * nulls them in unbind. The source view must hold both ids, or the required lookups throw. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceiveOrderFragment_ViewBinding implements Unbinder {
    private ReceiveOrderFragment target;

    @UiThread
    public ReceiveOrderFragment_ViewBinding(ReceiveOrderFragment target, View source) {
        this.target = target;
        // The refresh layout is found under smart_refresh, which is not the same id
        // MatchCallFragment uses for its refresh layout.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        ReceiveOrderFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
