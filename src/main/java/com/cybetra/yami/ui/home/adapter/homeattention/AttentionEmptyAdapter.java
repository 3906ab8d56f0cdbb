/*
 * Supplies one fixed placeholder row to a vlayout DelegateAdapter. The row is shown at 250 dp, or
 * collapsed to a 1-pixel, GONE row when hidden. setVisible flips the flag and asks for a rebind,
 * and onBindViewHolder then resizes the single item. emptyHeight is filled in
 * onCreateLayoutHelper, so that call must come before the first bind.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;
import com.cybetra.yami.common.utils.DensityUtils;

public class AttentionEmptyAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {

    /**
     * Distinct from the view type ids used by the other adapters in this package.
     */
    private static final int VIEW_TYPE_EMPTY = 100009;

    private boolean visible;
    private int emptyHeight;

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        // A fresh params object is built on each bind, so the height set here fully replaces
        // whatever an earlier bind left.
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (visible) {
            params.height = emptyHeight;
        } else {
            params.height = 1;
        }
        holder.itemView.setLayoutParams(params);
        holder.itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        emptyHeight = DensityUtils.dp2px(250);
        return new DefaultLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Always one row: hiding shrinks it rather than removing it, unlike
        // AttentionLivingHeaderAdapter, which drops to zero rows.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_EMPTY;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.attention_empty_layout, parent, false);
            return new BaseViewHolder2(view);
        }
        return null;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();
    }
}
