/*
 * Feeds followed party rooms into a vlayout DelegateAdapter section with a single view type. This
 * adapter owns the room list: setRooms copies a non-empty list in and clearRooms empties it. Both
 * notify the list, so getItemCount and onBindViewHolder read the new contents. Binding fills the
 * same card as AttentionPartyAdapter and attaches a PartyClickListener that opens the room.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.garrolia.pick.core.widget.radius.RadiusRelativeLayout;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.user.bean.MyChatCollectBean;

import java.util.ArrayList;
import java.util.List;

public class AttentionPartyRoomAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {
    /**
     * Internal copy of the rooms. Callers' lists are copied in, so later changes to them only show
     * after setRooms is called again.
     */
    private List<MyChatCollectBean> rooms = new ArrayList();
    private static final int ROOM_VIEW_TYPE = 100006;
    private int spacing;

    public void setRooms(List<MyChatCollectBean> list) {
        // A null or empty list is ignored and leaves the current rooms showing. clearRooms is the
        // only way to empty the section.
        if (list != null && list.size() > 0) {
            this.rooms.clear();
            this.rooms.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // spacing is 10dp converted to pixels through the application instance. It is set whenever
        // vlayout asks for the layout helper.
        spacing = DensityUtils.dpToPx(App.getInstance(),10);
        return new DefaultLayoutHelper();
    }

    public void clearRooms() {
        rooms.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        BaseViewHolder2 viewHolder = null;
        // Only ROOM_VIEW_TYPE is inflated, and getItemViewType returns that type for every
        // position.
        if (viewType == ROOM_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_attention_party_room, viewGroup, false);
            viewHolder = new BaseViewHolder2(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 viewHolder, int position) {
        View contentView = viewHolder.itemView;
        // The card shadow is set on every bind, before the bounds and null checks run.
        ShadowDrawable.setShadowDrawable((RelativeLayout) contentView.findViewById(R.id.rl_root), Color.parseColor("#ffffff"), DensityUtils.dpToPx(contentView.getContext(), 4),
                Color.parseColor("#80D9DADD"), DensityUtils.dpToPx(contentView.getContext(), 4), 2, 4);
        // Guards against a position past the end of the current list. In that case the card gets
        // only its shadow and keeps any content from an earlier bind.
        if (rooms.size() > position) {
            MyChatCollectBean item = rooms.get(position);
            if (item != null) {
                DynamicImageView ivPartyLogo = contentView.findViewById(R.id.iv_party_logo);
                RadiusRelativeLayout lockLy = contentView.findViewById(R.id.lock_ly);
                TextView ivPartyName = contentView.findViewById(R.id.iv_party_name);
                TextView tvChatRankLabel = contentView.findViewById(R.id.home_chat_rank_label_tv);
                TextView mEtPartyNumber = contentView.findViewById(R.id.tv_party_number);
                ImageView ivHotValue = contentView.findViewById(R.id.ivHotIcon);
                TextView mTvHotValue = contentView.findViewById(R.id.tvHotNumber);
                TextView tvPartyType = contentView.findViewById(R.id.tv_party_type);
                ivPartyLogo.loadImage(item.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home);
                // Null or any value other than "1" hides the lock badge. Each branch sets
                // visibility explicitly so recycled views are reset.
                if ("1".equals(item.lockState)) {
                    lockLy.setVisibility(View.VISIBLE);
                } else {
                    lockLy.setVisibility(View.GONE);
                }
                ivPartyName.setText(item.roomTitle);
                if (TextUtils.isEmpty(item.label)) {
                    tvChatRankLabel.setVisibility(View.GONE);
                } else {
                    tvChatRankLabel.setText(item.label);
                    tvChatRankLabel.setVisibility(View.VISIBLE);
                }
                mEtPartyNumber.setText("ID: " + item.roomName);
                // The hot-value AnimationDrawable is started only if it is not running, so
                // frequent rebinds do not restart it. The layout's drawable must be an
                // AnimationDrawable for this cast to work.
                AnimationDrawable drawable = (AnimationDrawable) ivHotValue.getDrawable();
                if (!drawable.isRunning()) {
                    drawable.start();
                }
                mTvHotValue.setText("" + item.hotValue);
                tvPartyType.setBackground(DrawableUtils.createGradientDrawable(tvPartyType.getContext(), item.labelLeftColor, item.labelRightColor));
                tvPartyType.setText(item.chatTypeName);
                // The listener keeps contentView so it can take that view's Context when starting
                // the room screen.
                viewHolder.itemView.setOnClickListener(new PartyClickListener(this, item, contentView));
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        return ROOM_VIEW_TYPE;
    }

}
