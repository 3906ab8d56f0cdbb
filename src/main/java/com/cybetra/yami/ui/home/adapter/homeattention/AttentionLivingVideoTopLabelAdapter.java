/*
 * Provides a one-row header above the horizontal live list in a vlayout DelegateAdapter, with a
 * title, a count field and a "more" link. The title comes from the constructor and is written into
 * the view once, when the holder is created; onBindViewHolder does nothing. setVisible switches
 * the row count between 1 and 0 and triggers a rebind.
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
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;

public class AttentionLivingVideoTopLabelAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    private static final int ITEM_TYPE_VIDEO_TOP_LABEL = 100001;


    /**
     * Assigned in onCreateViewHolder, so setLivingCount must not run before the header exists.
     */
    private TextView livingNumView;

    private String titleText;
    private boolean visible = true;
    boolean showTitle;

    public AttentionLivingVideoTopLabelAdapter(boolean showTitle, String titleText) {
        this.showTitle = showTitle;
        this.titleText = titleText;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    // 直播数量
    public void setLivingCount(int count) {
        // Writes the count in parentheses, e.g. 3 becomes "(3)". Unlike the live header, this
        // count view is not hidden at creation.
        livingNumView.setText("(" + count + ")");
    }

    @Override
    public int getItemCount() {

        // 1 shows the header row and 0 removes it.
        return visible ? 1 : 0;
    }

    /**
     * 是否显示
     */
    public void setVisible(boolean isVisible) {
        this.visible = isVisible;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();

        // 直播卡片上标题样式
        if (viewType == ITEM_TYPE_VIDEO_TOP_LABEL) {
            View view = LayoutInflater.from(context).inflate(R.layout.attention_living_video_top_label, viewGroup, false);

            livingNumView = view.findViewById(R.id.tv_living_num);
            TextView tvLiving = view.findViewById(R.id.tv_living);
            // The title is set here rather than on bind, so each new holder shows the text given
            // to the constructor.
            tvLiving.setText(titleText);
            TextView more = view.findViewById(R.id.tv_more);

            more.setOnClickListener(new VideoMoreClickListener(this, context));
            return new BaseVLayoutViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, final int position) {
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_VIDEO_TOP_LABEL;
    }
}
