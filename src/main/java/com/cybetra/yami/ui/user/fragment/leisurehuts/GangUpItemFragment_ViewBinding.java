/*
 * Binds GangUpItemFragment's pull-to-refresh layout, its header and footer, the list and the empty
 * view from the fragment's inflated view. The constructor assigns each field directly on the
 * fragment and fails if an id is missing or a view has the wrong type. unbind nulls the same five
 * fields so the fragment drops its view references, and throws if it is called a second time on
 * the same binding.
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

public final class GangUpItemFragment_ViewBinding implements Unbinder {
    private GangUpItemFragment target;

    @UiThread
    public GangUpItemFragment_ViewBinding(GangUpItemFragment target, View source) {
        this.target = target;

        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.srl_leisurehuts_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRefreshHead = Utils.findRequiredViewAsType(source, R.id.ch_leisurehuts_refresh, "field 'mRefreshHead'", ClassicsHeader.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.rv_leisurehuts_content, "field 'mContent'", RecyclerView.class);
        target.mRefreshFooter = Utils.findRequiredViewAsType(source, R.id.df_leisurehuts_refresh, "field 'mRefreshFooter'", DefindFooter.class);
        // Looked up as a plain View with no type check, so any view type is accepted for the empty
        // placeholder.
        target.mEmptyView = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.layout_empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind() {
        GangUpItemFragment target = this.target;
        // Once target is null the fields are already cleared, so a repeated unbind is rejected
        // instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        target.mRefresh = null;
        target.mRefreshHead = null;
        target.mContent = null;
        target.mRefreshFooter = null;
        target.mEmptyView = null;
    }
}
