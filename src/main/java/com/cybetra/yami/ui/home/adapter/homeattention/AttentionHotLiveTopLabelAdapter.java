/*
 * Supplies a single static heading row above the hot live grid in a vlayout DelegateAdapter. The
 * row is inflated once per view holder and never changes, so onBindViewHolder has nothing to set.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;

/**
 * Description : 热门直播 上方标签
 */
public class AttentionHotLiveTopLabelAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {

    private static final int VIEW_TYPE_TOP_LABEL = 100007;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, with no way to hide it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_TOP_LABEL;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == VIEW_TYPE_TOP_LABEL) {
            View view = LayoutInflater.from(context).inflate(R.layout.attention_hot_live_top_label, parent, false);
            return new BaseViewHolder2(view);
        }
        return null;
    }

    /**
     * Nothing is bound: the row shows only what the inflated layout holds.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {

    }

}
