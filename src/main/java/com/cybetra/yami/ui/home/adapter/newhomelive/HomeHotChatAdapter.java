/*
 * Shows one fixed hot-chat block as a section of a vlayout list, with no data to bind. Its item
 * count is 0 or 1, so the block is shown or hidden by changing that count. setVisibleWhenLaidOut
 * is the only way to change it.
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

public class HomeHotChatAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    private int itemCount = 0;
    private static final int hotChatViewType = 666688;

    public HomeHotChatAdapter() {
    }

    /**
     * While the RecyclerView is computing a layout, it retries every 100 ms. A notify call during
     * layout makes RecyclerView throw IllegalStateException. Once layout is done, the count is set
     * and the whole section is rebound.
     */
    public void setVisibleWhenLaidOut(RecyclerView recyclerView, boolean isVisible) {
        if (recyclerView.isComputingLayout()) {
            recyclerView.postDelayed(() ->
                    setVisibleWhenLaidOut(recyclerView, isVisible), 100);
        } else {
            // Only 0 and 1 are ever stored, so the block appears at most once.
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
        // getItemViewType returns this constant for every position, so this branch is the one that
        // runs for this adapter's rows.
        if (viewType == hotChatViewType) {
            return new BaseVLayoutViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.home_hot_chat_in_recommend, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {

    }

    @Override
    public int getItemViewType(int position) {
        return hotChatViewType;
    }

}
