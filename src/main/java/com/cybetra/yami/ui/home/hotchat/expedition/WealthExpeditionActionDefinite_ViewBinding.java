/*
 * Fills WealthExpeditionActionDefinite's refresh layout and recycler view fields from the inflated
 * view, looking each up by id and type, and clears them on unbind. A second unbind throws because
 * target is already null.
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

public class WealthExpeditionActionDefinite_ViewBinding implements Unbinder {
    private WealthExpeditionActionDefinite target;

    @UiThread
    public WealthExpeditionActionDefinite_ViewBinding(WealthExpeditionActionDefinite target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and names the field in the message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WealthExpeditionActionDefinite target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRefreshLayout = null;
            target.mRecyclerView = null;
        }
    }
}
