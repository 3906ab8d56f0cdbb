/*
 * Supplies the single heading row for the live-now section, with a live count and a link that
 * opens the full attention category screen. setVisible adds or removes the row entirely by
 * switching the item count between 1 and 0. setLiveCount writes into the count view captured when
 * the row was inflated.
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
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;

/**
 * Description : 正在直播 - 标签
 */
public class AttentionLivingHeaderAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {

    private static final int VIEW_TYPE_LIVING_HEADER = 100001;

    /**
     * The row starts out shown.
     */
    private boolean visible = true;
    private TextView countView;
    /**
     * Package-visible so that ViewAllLiveClickListener can pass it on as ATTENTION_FROM_HOME.
     */
    boolean fromHome;

    public AttentionLivingHeaderAdapter(boolean fromHome) {
        this.fromHome = fromHome;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return visible ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_LIVING_HEADER;
    }

    /**
     * countView is assigned only in onCreateViewHolder, so this call must follow creation of the
     * row; a count of 12 shows as (12).
     */
    public void setLiveCount(int count) {
        countView.setText("(" + count + ")");
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == VIEW_TYPE_LIVING_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.attention_living_top_label, parent, false);
            countView = view.findViewById(R.id.tv_living_num);
            // The listener receives the parent's context and this adapter, and reads fromHome at
            // click time.
            view.findViewById(R.id.tv_more).setOnClickListener(new ViewAllLiveClickListener(this, context));

            return new BaseViewHolder2(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {

    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();
    }
}
