/*
 * Binds the send-record fragment's refresh layout and recycler view into its fields and clears
 * them on unbind; this binding attaches no click listeners.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WealthExpeditionSendDefinite_ViewBinding implements Unbinder {
    private WealthExpeditionSendDefinite target;

    @UiThread
    public WealthExpeditionSendDefinite_ViewBinding(WealthExpeditionSendDefinite target, View source) {
        this.target = target;

        // Both lookups throw, naming the quoted field, if the layout lacks the id or the view has
        // another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WealthExpeditionSendDefinite target = this.target;
        // A null target means unbind already ran; clearing it first makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
