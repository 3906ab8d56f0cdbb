/*
 * Provides an optional footer row for the home live list within a vlayout DelegateAdapter; the
 * footer stays hidden until one of the two setters sets the count to 1. setFooterVisible notifies
 * at once, while setFooterVisibleAfterLayout first waits for the RecyclerView to leave its layout
 * pass.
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

public class HomeFooterAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {

    private static final int VIEW_TYPE_FOOTER = 666660;

    private int itemCount = 0;

    /**
     * This notifies immediately, so callers must not be inside a RecyclerView layout pass;
     * setFooterVisibleAfterLayout covers that case.
     */
    public void setFooterVisible(boolean visible) {
        itemCount = visible ? 1 : 0;
        notifyDataSetChanged();
    }

    public void setFooterVisibleAfterLayout(RecyclerView recyclerView, boolean visible) {
        // A null RecyclerView drops the request without scheduling a retry.
        if (recyclerView == null) {
            return;
        }
        // The call re-posts itself every 100 ms while a layout is being computed, because a notify
        // at that point throws IllegalStateException.
        if (recyclerView.isComputingLayout()) {
            recyclerView.postDelayed(() -> {
                setFooterVisibleAfterLayout(recyclerView, visible);
            }, 100L);
        } else {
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
        if (viewType == VIEW_TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_recycle_footer, parent, false);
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
        return VIEW_TYPE_FOOTER;
    }
}
