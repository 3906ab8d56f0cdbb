/*
 * Butter Knife binding for DynamicListFragment: the constructor looks up recycler_view and
 * dynamicEmpty in source and assigns them to the fragment, failing if either view is missing, and
 * unbind sets both fields back to null.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class DynamicListFragment_ViewBinding implements Unbinder {
    private DynamicListFragment target;

    @UiThread
    public DynamicListFragment_ViewBinding(DynamicListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.dynamicEmpty = Utils.findRequiredView(source, R.id.dynamicEmpty, "field 'dynamicEmpty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicListFragment target = this.target;
        // target is cleared below, so a second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.dynamicEmpty = null;
    }
}
