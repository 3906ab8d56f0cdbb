/*
 * Provides the one-item header above the hot chat rooms, with a see-all link and a change-batch
 * button. onCreateViewHolder wires the two click listeners once per created holder, and each gets
 * this adapter. ChangeBatchClickListener reaches back into the package-private listener field to
 * trigger a refresh. setVisible toggles a flag that onBindViewHolder applies by hiding the header
 * and pulling up the following content.
 */
package com.quatatec.plus.statistic.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;
import com.cybetra.yami.common.utils.DensityUtils;

public class HotChatRoomTopAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {
    private static final int TOP_LABEL_VIEW_TYPE = 666666;
    /**
     * Package-private so ChangeBatchClickListener can read it. It stays null until setListener
     * receives a non-null value.
     */
    RefreshListener listener;
    private boolean visible = true;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    /**
     * A null argument is ignored, so an existing listener can't be cleared through this method.
     */
    public void setListener(RefreshListener listener) {
        if (listener == null) return;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Listeners are attached at creation rather than at bind time, because they only need this
        // adapter and not any row data.
        if (viewType == TOP_LABEL_VIEW_TYPE) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.hot_chat_room_top_label, parent, false);
            View moreClickView = itemView.findViewById(R.id.more_click_view);
            moreClickView.setOnClickListener(new PartyAllClickListener(this));
            View tvChangeBatch = itemView.findViewById(R.id.tv_change_room);
            tvChangeBatch.setOnClickListener(new ChangeBatchClickListener(this));
            return new BaseViewHolder2(itemView);
        }
        return null;
    }


    /**
     * Calls notifyDataSetChanged so the header rebinds and the new visibility and margin take
     * effect.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        View itemView = holder.itemView;
        // The cast assumes the RecyclerView uses a VirtualLayoutManager, whose LayoutParams the
        // margins below are written into.
        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) itemView.getLayoutParams();
        if (visible) {
            itemView.setVisibility(View.VISIBLE);
            // Visible gives a 16 dp gap above the header. Hidden uses -26 dp, which pulls the next
            // section up.
            layoutParams.topMargin = DensityUtils.dp2px(16);
        } else {
            // Negative margin collapses the space left by the hidden header
            itemView.setVisibility(View.GONE);
            layoutParams.topMargin = -DensityUtils.dp2px(26);
        }

    }

    @Override
    public int getItemCount() {
        // Always one header row, even when hidden; hiding is done through visibility and margin,
        // not by removing the item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return TOP_LABEL_VIEW_TYPE;
    }

    public interface RefreshListener {
        void onRefresh();
    }
}
