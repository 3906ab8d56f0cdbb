/*
 * Shows the home page's hot chat rooms, one row per room, as a section in a vlayout
 * DelegateAdapter. setRooms copies the list and redraws it. onBindViewHolder fills the cover,
 * lock, wedding or cross-PK tag, rank label, title, type and ID, the colour scheme and five avatar
 * slots. It then attaches a RoomClickListener holding that room and its position. onViewRecycled
 * clears the cover's Glide load when a holder leaves the screen.
 */
package com.quatatec.plus.statistic.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.ArrayList;
import java.util.List;

public class HotChatRoomAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {
    /**
     * Returned by getItemViewType for every position, so onCreateViewHolder always takes its
     * inflate branch.
     */
    private static final int HOT_CHAT_ROOM_VIEW_TYPE = 666664;
    private final String source = "home_page";
    /**
     * Owned by the adapter: setRooms copies entries in, so later changes to the caller's list do
     * not show here.
     */
    private List<LiveRoomBean> rooms = new ArrayList<>();

    /**
     * A null argument is ignored and the current rows stay. An empty list clears every row.
     */
    public void setRooms(List<LiveRoomBean> list) {
        if (list != null) {
            rooms.clear();
            rooms.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == HOT_CHAT_ROOM_VIEW_TYPE) {
            View itemView = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.item_home_hot_chatromm, parent, false);
            return new BaseViewHolder2(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        View itemView = holder.itemView;

        DynamicImageView ivPartyLogo = itemView.findViewById(com.cybetra.yami.R.id.iv_party_logo);
        ImageView lock_ly = itemView.findViewById(com.cybetra.yami.R.id.lock_ly);
        TextView tvPartyName = itemView.findViewById(com.cybetra.yami.R.id.iv_party_name);
        TextView tvPartyType = itemView.findViewById(com.cybetra.yami.R.id.tv_party_type);
        TextView tvPartyNumber = itemView.findViewById(com.cybetra.yami.R.id.tv_party_number);
        ImageView ivPartyChatLabel = itemView.findViewById(com.cybetra.yami.R.id.home_chat_rank_label_tv);
        ImageView ivPartyPk = itemView.findViewById(com.cybetra.yami.R.id.ic_party_pk);
        TextView tvJoinRoom = itemView.findViewById(com.cybetra.yami.R.id.tvJoinRoom);

        // Guards against a position that is out of range for the current list, so nothing is bound
        // and the row keeps its old content.
        if (rooms.size() > position) {
            LiveRoomBean room = rooms.get(position);
            // A null entry returns early and leaves whatever the recycled row showed before.
            if (room == null) return;

            if (ivPartyLogo != null)
                ivPartyLogo.loadImage(room.imgUrl, com.cybetra.yami.R.drawable.iv_yujiazai_home, com.cybetra.yami.R.drawable.iv_yujiazai_home, 200);

            if (lock_ly != null) {
                // Only a lockState of exactly "1" shows the lock icon; null or any other value
                // hides it.
                lock_ly.setVisibility(TextUtils.equals("1", room.lockState) ? View.VISIBLE : View.GONE);
            }

            if (ivPartyPk != null) {
                // The wedding tag takes priority: a room with both weddingState and crossPkState
                // equal to 1 shows only the wedding icon.
                if (room.weddingState == 1) {
                    ivPartyPk.setVisibility(View.VISIBLE);
                    ivPartyPk.setImageResource(R.mipmap.ic_wedding_tag);
                } else if (room.crossPkState == 1) {
                    ivPartyPk.setVisibility(View.VISIBLE);
                    ivPartyPk.setImageResource(R.mipmap.ic_party_pk_tag);
                } else {
                    ivPartyPk.setVisibility(View.GONE);
                }
            }


            // Matching uses contains, checked in the order TOP1, TOP2, TOP3. For example, "TOP2
            // week" shows the top-2 badge, and a label with none of the three falls back to the
            // top-1 badge.
            if (!TextUtils.isEmpty(room.label)) {
                ivPartyChatLabel.setVisibility(View.VISIBLE);
                if (room.label.contains("TOP1")) {
                    ivPartyChatLabel.setImageResource(R.drawable.ic_chat_rank_top1);
                } else if (room.label.contains("TOP2")) {
                    ivPartyChatLabel.setImageResource(R.drawable.ic_chat_rank_top2);
                } else if (room.label.contains("TOP3")) {
                    ivPartyChatLabel.setImageResource(R.drawable.ic_chat_rank_top3);
                } else {
                    ivPartyChatLabel.setImageResource(R.drawable.ic_chat_rank_top1);
                }
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so row layout does not shift
                // between ranked and unranked rooms.
                ivPartyChatLabel.setVisibility(View.INVISIBLE);
            }

            tvPartyName.setText(!TextUtils.isEmpty(room.title) ? room.title : "");

            if (tvPartyType != null) {
                tvPartyType.setBackground(DrawableUtils.createGradientDrawable(App.getInstance(), room.labelLeftColor, room.labelRightColor));
                tvPartyType.setText(!TextUtils.isEmpty(room.liveTypeName) ? room.liveTypeName : "");
            }
            if (tvPartyNumber != null) {
                tvPartyNumber.setText("ID " + room.roomAppId);
            }
            LinearLayout llUserList = itemView.findViewById(R.id.llUserList);
            List<String> hotRoomList = room.avatrList;
            // A null avatar list counts as zero avatars, so every slot below becomes a
            // placeholder.
            int hotRoomSize = hotRoomList == null ? 0 : hotRoomList.size();

            // A roomSex of 1 selects the blue palette. Any other value, including 0 or unset,
            // selects the pink one.
            if (room.roomSex == 1) {
                ivPartyLogo.setBorderColor(Color.parseColor("#67D1FF"));
                tvJoinRoom.setTextColor(Color.parseColor("#55ACFF"));
                tvJoinRoom.setBackgroundResource(R.mipmap.icon_join_room_blue_bg);
            } else {
                ivPartyLogo.setBorderColor(Color.parseColor("#C07BFF"));
                tvJoinRoom.setTextColor(Color.parseColor("#FF78FD"));
                tvJoinRoom.setBackgroundResource(R.mipmap.icon_join_room_pink_bg);
            }

            // Five avatar slots: filled with user avatars, the rest show an "add user" placeholder
            for (int i = 0; i < 5; i++) {
                // Assumes llUserList has at least five children, all RadiusImageView. Fewer
                // children or another view type fails here.
                RadiusImageView imageView = (RadiusImageView) llUserList.getChildAt(i);
                imageView.setBorderWidth(DensityUtils.dp2px(2));
                // Forwards avatar taps to the row, so tapping an avatar opens the room just like
                // tapping the row.
                imageView.setOnClickListener(view -> {
                    itemView.performClick();
                });
                // With three avatars, slots 0 to 2 load those URLs and slots 3 and 4 take the
                // placeholder branch. A list longer than five only shows its first five.
                if (hotRoomSize > i) {
                    String url = room.avatrList.get(i);
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(imageView, url, 0, 0, DensityUtils.dp2px(71));
                    if (room.roomSex == 1) {
                        imageView.setBorderColor(Color.parseColor("#ABD6FF"));
                    } else {
                        imageView.setBorderColor(Color.parseColor("#FDD2FF"));
                    }
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    if (room.roomSex == 1) {
                        imageView.setImageResource(R.mipmap.icon_home_chat_room_add_user_man);
                    } else {
                        imageView.setImageResource(R.mipmap.icon_home_chat_room_add_user_feman);
                    }

                    // Placeholders get a fully transparent border, which overwrites the coloured
                    // border a recycled slot may still carry from an earlier room.
                    imageView.setBorderColor(Color.parseColor("#00000000"));
                }
            }

            // A new listener is made on each bind, so the room and position it captures always
            // match the latest binding.
            itemView.setOnClickListener(new RoomClickListener(this, room, position));

        }
    }

    /**
     * Clears only the cover image. The avatar loads from ImageLoader are not cancelled here.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder2 holder) {
        super.onViewRecycled(holder);
        DynamicImageView ivPick = holder.itemView.findViewById(com.cybetra.yami.R.id.iv_party_logo);
        if (ivPick == null) return;
        // Checks the context before clearing, because Glide.with refuses a destroyed Activity.
        if (ImageLoader2.isContextValid(ivPick.getContext())) {
            Glide.with(ivPick.getContext()).clear(ivPick);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return HOT_CHAT_ROOM_VIEW_TYPE;
    }
}
