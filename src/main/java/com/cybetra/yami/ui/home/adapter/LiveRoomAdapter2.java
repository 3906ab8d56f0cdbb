/*
 * A vlayout DelegateAdapter section that shows recommended rooms in a three-column grid. setRooms
 * copies the given items into the adapter's own list, and clearRooms empties it. Binding draws a
 * shadow on the card, loads the cover at the computed column width, fills the type label with a
 * two-color gradient and sets the room id and title. A click hands the room and its index within
 * this section to RoomClickListener.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomAdapter2 extends DelegateAdapter.Adapter<BaseViewHolder2> {
    /**
     * Its only view type. It differs from the type used by TodayRecommendTitleAdapter, so the
     * DelegateAdapter can keep the two kinds of holder apart.
     */
    private static final int VIEW_TYPE_ROOM = 666667;
    private List<LiveRoomBean> rooms = new ArrayList<>();
    private int columnWidth;

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter.
     */
    public void setRooms(List<LiveRoomBean> items) {
        rooms.clear();
        rooms.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The three values are passed to setMargin as the left, top and right margins, with a
        // bottom margin of 0.
        int controllerMargin = DensityUtils.dp2px(9);
        int columnGap = DensityUtils.dp2px(2);
        int rowGap = DensityUtils.dp2px(5);
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        // With auto-expand off, a last row with fewer than three rooms keeps one-third-width cells
        // instead of stretching them.
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setMargin(controllerMargin, columnGap, rowGap, 0);
        return gridLayoutHelper;
    }

    public void clearRooms() {
        rooms.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public @androidx.annotation.NonNull
    BaseViewHolder2 onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Recomputed each time a holder is created and read at bind as the image load width. For
        // example, a 1080px screen at density 3 gives (1080 - 72) / 3 = 336px.
        columnWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(24)) / 3;
        if (viewType == VIEW_TYPE_ROOM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_today_recommend_party, parent, false);
            return new BaseViewHolder2(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull BaseViewHolder2 holder, int position) {
        View view = holder.itemView;
        // The shadow is applied again on every bind to the card's ConstraintLayout root.
        ShadowDrawable.setShadowDrawable(
                (ConstraintLayout) view.findViewById(R.id.rl_root),
                Color.parseColor(""),
                DensityUtils.dip2px(view.getContext(),4), Color.parseColor(""),
                DensityUtils.dip2px(view.getContext(), 4),
                2,
                4);

        LiveRoomBean room = rooms.get(position);
        ((DynamicImageView) view.findViewById(R.id.iv_cover)).loadImage(room.imgUrl, 0, 0, columnWidth);
        TextView liveTypeTv = view.findViewById(R.id.live_type_tv);

        // A null or empty type name shows as blank text.
        String liveType = !TextUtils.isEmpty(room.liveTypeName) ? room.liveTypeName : "";
        liveTypeTv.setText(liveType);

        // The label's background is a gradient drawable built from the room's left and right label
        // colors.
        liveTypeTv.setBackground(DrawableUtils.createGradientDrawable(liveTypeTv.getContext(), room.labelLeftColor, room.labelRightColor));
        ((TextView) view.findViewById(com.huancai.shuangyu.R.id.tv_id)).setText(room.roomAppId + "");
        ((TextView) view.findViewById(R.id.tv_name)).setText(room.title);
        // position is the index inside this section, not inside the whole DelegateAdapter.
        view.setOnClickListener(new RoomClickListener(this, room, position));
    }


    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ROOM;
    }
}
