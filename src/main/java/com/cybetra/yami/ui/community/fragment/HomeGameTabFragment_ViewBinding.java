/*
 * ButterKnife-style binder whose constructor looks up the refresh layout, the list, the
 * empty-state container and the empty-state text in the source view and writes them straight into
 * HomeGameTabFragment's fields. unbind sets all four fields back to null and drops the target, so
 * each binder is bound once and unbound once.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 游戏的  ViewBinding类
 */

public class HomeGameTabFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is how a repeated unbind is
     * detected.
     */
    private HomeGameTabFragment target;

    @UiThread
    public HomeGameTabFragment_ViewBinding(HomeGameTabFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // refresh layout id comes from the com.huancai.shuangyu R class, the list id from
        // com.cybetra.yami.R.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.home_rv, "field 'mRecyclerView'", RecyclerView.class);

        target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", LinearLayout.class);
        target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.home_error_tv, "field 'tvEmptyView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeGameTabFragment target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.layoutEmptyView = null;
        target.tvEmptyView = null;
    }
}
