/*
 * Wires a HomeBoardGameFragment's refresh layout and list fields to views found under a root view,
 * then clears them. The constructor fills both fields, and unbind empties them, allowed only once.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeBoardGameFragment_ViewBinding implements Unbinder {
    private HomeBoardGameFragment target;
    @UiThread
    public HomeBoardGameFragment_ViewBinding(HomeBoardGameFragment target, View source) {
        this.target = target;

        // Lookup fails if the id is absent or the view has another type, and the quoted field name
        // labels that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'mRecycleView'", RecyclerView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        HomeBoardGameFragment target = this.target;
        // A second unbind throws here because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecycleView = null;
    }
}
