/*
 * Fills the fragment's four view fields by id in the constructor and clears them in unbind, with
 * ids taken from two R classes. findRequiredViewAsType throws when a view is missing or has
 * another type, so a layout mismatch fails as soon as the view is bound rather than later.
 */
package com.cybetra.yami.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class LiveListFragment_ViewBinding implements Unbinder {
    private LiveListFragment target;

    @UiThread
    public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.homeErrorIv = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.home_error_iv, "field 'homeErrorIv'", ImageView.class);
        target.homeErrorTv = Utils.findRequiredViewAsType(source, R.id.home_error_tv, "field 'homeErrorTv'", TextView.class);
        target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveListFragment target = this.target;
        // A second unbind throws; the target is detached before its fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.homeErrorIv = null;
        target.homeErrorTv = null;
        target.layoutEmptyView = null;
    }
}
