/*
 * Binds LeisureHutsMoreFragment's pull-to-refresh container, its header and footer, the content
 * list and the empty view from the fragment's layout. Each lookup is required and typed, so a
 * missing id or a wrong view class fails at bind time rather than later. unbind is single-use: it
 * clears the binding's target, then sets the five fragment fields back to null so the fragment no
 * longer holds views from the discarded layout.
 */
package com.cybetra.yami.ui.user.fragment.leisurehuts;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.recycleview.ClassicsHeader;
import com.cybetra.yami.common.widget.recycleview.DefindFooter;

/**
 * 闲趣小屋更多
 */
public final class LeisureHutsMoreFragment_ViewBinding implements Unbinder {
    private LeisureHutsMoreFragment target;

    @UiThread
    public LeisureHutsMoreFragment_ViewBinding(LeisureHutsMoreFragment target, View source) {
        this.target = target;

        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.srl_leisurehuts_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRefreshHead = Utils.findRequiredViewAsType(source, R.id.ch_leisurehuts_refresh, "field 'mRefreshHead'", ClassicsHeader.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.rv_leisurehuts_content, "field 'mContent'", RecyclerView.class);
        target.mRefreshFooter = Utils.findRequiredViewAsType(source, R.id.df_leisurehuts_refresh, "field 'mRefreshFooter'", DefindFooter.class);
        // The empty placeholder is fetched without a type, so the layout may use any view for it.
        target.mEmptyView = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.layout_empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind() {
        LeisureHutsMoreFragment target = this.target;
        // Guards against unbinding twice; the target is null only after a previous unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        target.mRefresh = null;
        target.mRefreshHead = null;
        target.mContent = null;
        target.mRefreshFooter = null;
        target.mEmptyView = null;
    }
}
