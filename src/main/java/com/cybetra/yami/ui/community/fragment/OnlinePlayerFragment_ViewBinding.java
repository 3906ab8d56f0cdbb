/*
 * Binds OnlinePlayerFragment's three views from an inflated layout and clears them again. The
 * constructor looks up each one as a required view of the expected type, and unbind nulls those
 * fields and the target, so a second unbind throws.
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

public class OnlinePlayerFragment_ViewBinding implements Unbinder {
    private OnlinePlayerFragment target;

    @UiThread
    public OnlinePlayerFragment_ViewBinding(OnlinePlayerFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when a view is missing or of another type, and the
        // description string names the field in that error.
        target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", LinearLayout.class);
        target.homeErrorTv = Utils.findRequiredViewAsType(source, R.id.home_error_tv, "field 'homeErrorTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.home_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlinePlayerFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.layoutEmptyView = null;
            target.homeErrorTv = null;
            target.mRecyclerView = null;
            return;
        }
        // Reached on a second unbind, when target was already cleared by the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
