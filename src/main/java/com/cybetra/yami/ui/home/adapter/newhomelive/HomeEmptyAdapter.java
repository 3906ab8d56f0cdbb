/*
 * Provides an optional empty-state row for the home live list within a vlayout DelegateAdapter.
 * The count stays 0 until setEmptyVisibleAfterLayout sets it to 1, and the view is only inflated,
 * never bound.
 */
package com.cybetra.yami.ui.home.adapter.newhomelive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;

public class HomeEmptyAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {

    private static final int VIEW_TYPE_EMPTY = 666659;

    /**
     * Only ever 0 or 1, and 0 by default.
     */
    private int itemCount = 0;

    public void setEmptyVisibleAfterLayout(RecyclerView recyclerView, boolean visible) {
        // RecyclerView throws IllegalStateException on a notify during layout computation, so the
        // call re-posts itself every 100 ms until that pass ends. recyclerView must not be null
        // here.
        if (recyclerView.isComputingLayout()) {
            recyclerView.postDelayed(() -> {
                setEmptyVisibleAfterLayout(recyclerView, visible);
            }, 100L);
        } else {
            // A whole-adapter notify is used because the count flips between 0 and 1 in one step.
            itemCount = visible ? 1 : 0;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_live_empty, parent, false);
            return new BaseViewHolder2(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_EMPTY;
    }
}
