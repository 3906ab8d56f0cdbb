/*
 * Supplies one header row for the followed-anchors list inside a vlayout DelegateAdapter.
 * onCreateViewHolder inflates the row, keeps its count TextView in a field and wires the "more"
 * link to AttentionMoreClickListener, so nothing is bound per position. setShowLabel switches the
 * row between one item and none, and setLiveCount writes into the kept TextView.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;

/**
 * 关注列表Top直播中label的Adapter
 */
public class AttentionTopLabelAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {

    private static final int VIEW_TYPE_TOP_LABEL = 100003;

    private TextView labelView;
    private boolean showLabel = true;
    /**
     * Package-visible so AttentionMoreClickListener can put it into the category intent.
     */
    boolean fromHome;

    public AttentionTopLabelAdapter(boolean fromHome) {
        this.fromHome = fromHome;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        if (showLabel) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Wraps the count in parentheses, so 5 becomes "(5)". labelView is only assigned in
     * onCreateViewHolder, so the row must have been created first.
     */
    public void setLiveCount(int count) {
        labelView.setText("(" + count + ")");
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == VIEW_TYPE_TOP_LABEL) {
            View view = LayoutInflater.from(context).inflate(R.layout.attention_unlive_top_label, parent, false);
            labelView = (TextView) view.findViewById(R.id.tv_living_num);
            view.findViewById(R.id.tv_more).setOnClickListener(new AttentionMoreClickListener(this, context));
            return new BaseViewHolder2(view);
        }
        return null;
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
        notifyDataSetChanged();
    }

    /**
     * Left empty because all wiring happens when the row is created and it holds no per-position
     * data.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_TOP_LABEL;
    }
}
