/*
 * Finds the list fragment's refresh layout and recycler view in the inflated layout and assigns
 * them to its fields. It throws when either id is missing or holds another view type. unbind nulls
 * both fields once; a second call throws IllegalStateException because target has already been
 * cleared.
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

public class WealthExpeditionSendDefiniteOld_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses the null as its already-cleared
     * marker.
     */
    private WealthExpeditionSendDefiniteOld target;

    @UiThread
    public WealthExpeditionSendDefiniteOld_ViewBinding(WealthExpeditionSendDefiniteOld target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WealthExpeditionSendDefiniteOld target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
