/*
 * Provides a one-row header for the live section in a vlayout DelegateAdapter, with a title, a
 * hidden count field and a "more" link. setVisible switches the row count between 1 and 0 and
 * triggers a rebind. onCreateViewHolder keeps a reference to the count view and wires up the more
 * link. onBindViewHolder sets the title and picks its colour from the SP_THIRD_BAG value in Hawk,
 * using the Context passed in through setContext.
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
import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.config.AppConfig;

public class AttentionLivingTopLabelAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    private static final int ITEM_TYPE_TOP_LABEL = 99999;

    private Context context;
    private TextView livingNumView;

    private String titleText;
    private boolean visible = true;
    boolean showTitle;

    public AttentionLivingTopLabelAdapter(boolean showTitle, String titleText) {
        this.showTitle = showTitle;
        this.titleText = titleText;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    // 直播数量
    public void setLivingCount(int count) {
        // livingNumView is assigned only in onCreateViewHolder, so call this only after the header
        // exists. The count is shown in parentheses, e.g. 5 becomes "(5)".
        livingNumView.setText("(" + count + ")");
    }

    @Override
    public int getItemCount() {

        // 1 shows the header row and 0 removes it.
        return visible ? 1 : 0;
    }

    /**
     * Must be called before the header is bound, because onBindViewHolder reads colours through
     * this Context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();

        // 直播卡片说明样式
        if (viewType == ITEM_TYPE_TOP_LABEL) {
            View view = LayoutInflater.from(context).inflate(R.layout.attention_living_top_label, viewGroup, false);

            livingNumView = view.findViewById(R.id.tv_living_num);
            // The count view starts hidden; setLivingCount changes only its text.
            livingNumView.setVisibility(View.GONE);

            TextView more = view.findViewById(R.id.tv_more);
            more.setOnClickListener(new LivingMoreClickListener(this, context));
            return new BaseVLayoutViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {
        View itemView = holder.itemView;
        TextView tvLiving = itemView.findViewById(R.id.tv_living);
        tvLiving.setText(titleText);
        int type = Hawk.get("SP_THIRD_BAG", AppConfig.defaultThirdBag);
        // Value 1 gives white title text, and any other value uses color_262626.
        if (type == 1){
            tvLiving.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            tvLiving.setTextColor(context.getResources().getColor(R.color.color_262626));
        }
    }

    public void setVisible(boolean isVisible){
        this.visible = isVisible;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_TOP_LABEL;
    }
}
