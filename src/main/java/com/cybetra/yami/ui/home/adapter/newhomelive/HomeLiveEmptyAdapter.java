/*
 * Puts a single empty-state row into a vlayout list when there are no live rooms to show. The row
 * is visible when the count is 1 and hidden when it is 0. setVisibleWhenLaidOut sets that count,
 * and onBindViewHolder adds nothing to the inflated layout.
 */
package com.cybetra.yami.ui.home.adapter.newhomelive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;

public class HomeLiveEmptyAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    private int itemCount = 0;
    private static final int emptyViewType = 666659;

    public HomeLiveEmptyAdapter() {
    }

    /**
     * Calls made during a layout pass are retried every 100 ms until the pass ends. Notifying
     * during layout throws IllegalStateException.
     */
    public void setVisibleWhenLaidOut(RecyclerView recyclerView, boolean isVisible) {
        if (recyclerView.isComputingLayout()) {
            recyclerView.postDelayed(() ->
                    setVisibleWhenLaidOut(recyclerView, isVisible), 100);
        } else {
            // The count is toggled and the section is fully rebound with notifyDataSetChanged.
            this.itemCount = isVisible ? 1 : 0;
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The layout is inflated only for emptyViewType, which is the only type getItemViewType
        // reports.
        if (viewType == emptyViewType) {
            return new BaseVLayoutViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.home_live_empty, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {

    }

    @Override
    public int getItemViewType(int position) {
        return emptyViewType;
    }

}
