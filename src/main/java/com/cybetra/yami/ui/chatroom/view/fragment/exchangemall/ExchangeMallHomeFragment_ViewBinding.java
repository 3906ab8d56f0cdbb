/*
 * Connects ExchangeMallHomeFragment's fields to the views of its inflated layout and disconnects
 * them again. The constructor looks up each id in source and assigns the matching field, and
 * unbind nulls them so the fragment no longer holds views. Each id must exist in the layout with
 * the declared type, or the lookup throws.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.exchangemall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The binding holds the target only between construction and unbind.
 */
public class ExchangeMallHomeFragment_ViewBinding implements Unbinder {
    private ExchangeMallHomeFragment target;

    @UiThread
    public ExchangeMallHomeFragment_ViewBinding(ExchangeMallHomeFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
        // empty_view is looked up without a type check, so any View with this id is accepted.
        target.empty_view = Utils.findRequiredView(source, R.id.layout_empty_view, "field 'empty_view'");
        target.home_error_tv = Utils.findRequiredViewAsType(source, R.id.home_error_tv, "field 'home_error_tv'", TextView.class);
        target.mRule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'mRule'", ImageView.class);
        target.mRecord = Utils.findRequiredViewAsType(source, R.id.record, "field 'mRecord'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind call throws instead of running
        // twice.
        ExchangeMallHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is nulled here, and any field added there must be
        // cleared here as well.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.empty_view = null;
        target.home_error_tv = null;
        target.mRule = null;
        target.mRecord = null;
    }
}
