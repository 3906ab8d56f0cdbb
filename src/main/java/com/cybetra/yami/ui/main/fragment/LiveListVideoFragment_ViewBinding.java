/*
 * Connects LiveListVideoFragment to its layout. The constructor looks up the recycler view and the
 * refresh layout by id and assigns them to the fragment's fields. unbind clears those fields and
 * can be called only once.
 */
package com.cybetra.yami.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveListVideoFragment_ViewBinding implements Unbinder {
    private LiveListVideoFragment target;

    @UiThread
    public LiveListVideoFragment_ViewBinding(LiveListVideoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType needs both views to be present in source with the given types;
        // the quoted field names label any error it reports.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveListVideoFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mRefreshLayout = null;
    }
}
