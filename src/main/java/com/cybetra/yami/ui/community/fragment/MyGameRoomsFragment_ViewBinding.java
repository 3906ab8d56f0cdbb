/*
 * Looks up MyGameRoomsFragment's RecyclerView and empty-state layout by id in the given view,
 * throwing if either is missing or of the wrong type. unbind nulls both fields and the target, so
 * a second call throws IllegalStateException.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class MyGameRoomsFragment_ViewBinding implements Unbinder {
    private MyGameRoomsFragment target;

    @UiThread
    public MyGameRoomsFragment_ViewBinding(MyGameRoomsFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGameRoomsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, onRoomsLoaded would fail on layoutEmptyView, so no results may
        // arrive after unbinding.
        target.mRecyclerView = null;
        target.layoutEmptyView = null;
    }
}
