/*
 * Supplies the header row that sits above the live-room grid in a vlayout DelegateAdapter. The row
 * is inflated per view holder and its click area is given a LiveAllClickListener, so nothing is
 * bound per position. The row's count is fixed at one, so the header cannot be hidden through this
 * adapter.
 */
package com.cybetra.yami.ui.home.adapter.newhomelive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;

public class LiveRoomTopLabelAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {

    private static final int VIEW_TYPE_TOP_LABEL = 666662;

    /** The section's title and host, as the second home (HomeSecondFragment) creates the row; the row's layout shows no title. */
    private String title;
    private Context context;

    public LiveRoomTopLabelAdapter() {
    }

    public LiveRoomTopLabelAdapter(String title, Context context) {
        this.title = title;
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Always one row, unlike AttentionTopLabelAdapter, which can drop its header to zero rows.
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
            View view = LayoutInflater.from(context).inflate(R.layout.live_room_top_label, parent, false);
            // A new listener is made for each inflated view and holds a reference to this adapter.
            view.findViewById(R.id.click_view).setOnClickListener(new LiveAllClickListener(this));
            return new BaseViewHolder2(view);
        }
        return null;
    }

    /**
     * Empty because the header carries no per-position data and its only click handler is set at
     * creation.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
    }
}
