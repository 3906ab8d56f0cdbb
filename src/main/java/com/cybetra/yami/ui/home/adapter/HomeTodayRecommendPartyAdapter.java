/*
 * Shows a list of LiveRoomBean rooms as a three-column grid section inside a vlayout
 * DelegateAdapter, each cell with a cover image, a gradient label, an ID line and a title.
 * setItems and clearItems replace the adapter's own list and refresh the whole section.
 * onCreateViewHolder computes the column width that onBindViewHolder later passes to image
 * loading, so binding relies on a holder having been created first, which RecyclerView always
 * does. Taps are handed to PartyItemClickListener with the bound bean and position.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.ArrayList;
import java.util.List;

public class HomeTodayRecommendPartyAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {
    /**
     * getItemViewType returns this for every position, so onCreateViewHolder always takes the
     * inflate branch.
     */
    private static final int VIEW_TYPE_PARTY = 666667;

    /**
     * The adapter owns this list: setItems copies into it, so later changes to the caller's list
     * are not shown until setItems is called again.
     */
    private List<LiveRoomBean> items = new ArrayList<>();

    /**
     * Width of one grid column in pixels, recomputed on every onCreateViewHolder call.
     */
    private int columnWidth;


    public void setItems(List<LiveRoomBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        int largeGap = DensityUtils.dp2px(9);
        int mediumGap = DensityUtils.dp2px(5);
        int smallGap = DensityUtils.dp2px(2);

        GridLayoutHelper layoutHelper = new GridLayoutHelper(3);
        // With auto-expand off, a last row with fewer than three rooms keeps normal column widths
        // instead of stretching to fill the row.
        layoutHelper.setAutoExpand(false);
        // Margins are left 9dp, top 2dp, right 5dp, bottom 0.
        layoutHelper.setMargin(largeGap, smallGap, mediumGap, 0);
        return layoutHelper;
    }


    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @NonNull
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // three columns across the screen width
        columnWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(34)) / 3;
        if (viewType == VIEW_TYPE_PARTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_today_recommend_party, parent, false);
            return new BaseVLayoutViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {
        View itemView = holder.itemView;
        LiveRoomBean bean = items.get(position);
        DynamicImageView imageView = itemView.findViewById(R.id.iv_cover);
        // The column width is passed as the target width so the cover is loaded at the size of one
        // grid cell.
        imageView.loadImage(bean.imgUrl, 0, 0, columnWidth);

        TextView liveTypeTv = itemView.findViewById(R.id.live_type_tv);
        // A game name takes precedence over the live type: a room with both shows the game name on
        // the game gradient colors, and a room with neither shows an empty label on the label
        // gradient colors.
        if (!TextUtils.isEmpty(bean.gameName)) {
            liveTypeTv.setText(bean.gameName);
            liveTypeTv.setBackground(GradientUtils.createGradient(DensityUtils.dp2px(8), bean.gameLeftColor, bean.gameRightColor));
        } else {
            liveTypeTv.setText(TextUtils.isEmpty(bean.liveTypeName) ? "" : bean.liveTypeName);
            liveTypeTv.setBackground(GradientUtils.createGradient(DensityUtils.dp2px(8), bean.labelLeftColor, bean.labelRightColor));
        }
        ((TextView) itemView.findViewById(com.huancai.shuangyu.R.id.tv_id)).setText("ID " + bean.roomAppId);
        ((TextView) itemView.findViewById(com.huancai.shuangyu.R.id.tv_name)).setText(bean.title);
        // A new listener is set on every bind, so it always carries the bean and position of the
        // current binding.
        itemView.setOnClickListener(new PartyItemClickListener(this, bean, position));
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_PARTY;
    }
}
