/*
 * Supplies one header row for a vlayout DelegateAdapter list. The row holds a label with a
 * bracketed count and a "more" control that opens the category screen. The row exists only while
 * visible is true. The count is written straight into the view captured at creation rather than
 * through binding, so setCount needs onCreateViewHolder to have run first.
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
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;

public class AttentionHeaderAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {
    private static final int HEADER_VIEW_TYPE = 100005;
    private TextView countView;
    private boolean visible = true;

    public void setCount(int count){
        // For example, setCount(3) shows "(3)". countView stays null until the header view has
        // been inflated.
        countView.setText("("+count+")");
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return visible ? 1 : 0;
    }

    public void setVisible(boolean b) {
        // Switches between one row and none; notifyDataSetChanged makes the list ask getItemCount
        // again.
        visible = b;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        BaseViewHolder2 viewHolder = null;
        if (viewType == HEADER_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.attention_party_room_top_label, viewGroup, false);
            countView = view.findViewById(R.id.tv_living_num);
            // The listener keeps the inflating parent's Context and uses it to start the category
            // screen.
            view.findViewById(R.id.tv_more).setOnClickListener(new OpenCategoryListener(this,context));
            viewHolder = new BaseViewHolder2(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 viewHolder, int position) {}

    @Override
    public int getItemViewType(int position) {
        return HEADER_VIEW_TYPE;
    }
}
