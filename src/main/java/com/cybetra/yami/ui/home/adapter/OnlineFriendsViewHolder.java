package com.cybetra.yami.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.widget.HeaderGroupView;
import com.cybetra.yami.ui.home.widget.OnlineStatusView;
import com.cybetra.yami.ui.user.widget.GenderView;
import com.cybetra.yami.ui.user.widget.LevelView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;

/**
 * A row of OnlineFriendsAdapter (the four layout_online_friend_item layouts hold the same views).
 */
public class OnlineFriendsViewHolder extends RecyclerView.ViewHolder {
    public final DynamicImageView headerView;
    public final SVGAImageView avatarView;
    public final ImageView avatarPendantView;
    public final TextView nameView;
    public final GenderView genderAgeView;
    public final LevelView levelView;
    public final ImageView roomTypeIcon;
    public final TextView roomTypeText;
    public final TextView statusText;
    public final OnlineStatusView statusView;
    public final HeaderGroupView imagesView;
    public final View vipBadgeView;

    public OnlineFriendsViewHolder(View itemView) {
        super(itemView);
        headerView = itemView.findViewById(R.id.iv_online_header);
        avatarView = itemView.findViewById(R.id.svga_online_avatar);
        avatarPendantView = itemView.findViewById(R.id.iv_online_avatar_pendant);
        nameView = itemView.findViewById(R.id.tv_online_name);
        genderAgeView = itemView.findViewById(R.id.online_gender_view);
        levelView = itemView.findViewById(R.id.online_level_view);
        roomTypeIcon = itemView.findViewById(R.id.iv_online_room_type);
        roomTypeText = itemView.findViewById(R.id.tv_online_room_type);
        statusText = itemView.findViewById(R.id.tv_online_status);
        statusView = itemView.findViewById(R.id.online_status_view);
        imagesView = itemView.findViewById(R.id.online_images_view);
        vipBadgeView = itemView.findViewById(R.id.iv_online_vip_badge);
    }
}
