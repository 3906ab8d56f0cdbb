/*
 * Binds the refresh layout and the unlive list in the fragment's view to its two fields, and
 * clears them on unbind. Each lookup casts the found view and fails at construction when the ID is
 * missing. `unbind` works once: it nulls the target, then both fields.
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

public class AttentionFmListFragment_ViewBinding implements Unbinder {
    private AttentionFmListFragment target;

    @UiThread
    public AttentionFmListFragment_ViewBinding(AttentionFmListFragment target, View source) {
        this.target = target;

        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRvUnLive = Utils.findRequiredViewAsType(source, R.id.rv_unlive, "field 'mRvUnLive'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionFmListFragment target = this.target;
        // A repeated `unbind` throws here, since the target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefresh = null;
        target.mRvUnLive = null;
    }
}
