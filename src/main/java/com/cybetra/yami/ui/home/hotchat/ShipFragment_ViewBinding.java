/*
 * Looks up ShipFragment's refresh layout and recycler view in the inflated view and assigns them;
 * unbind clears both again.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShipFragment_ViewBinding implements Unbinder {
    private ShipFragment target;

    @UiThread
    public ShipFragment_ViewBinding(ShipFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here with a message naming the field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipFragment target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
