/*
 * Supplies one vlayout section of game-room cards, backed by a list and a map keyed by roomId.
 * setRooms replaces both collections, and appendRooms adds only rooms whose roomId the map has not
 * seen yet; each ends with notifyDataSetChanged so the section redraws. onCreateViewHolder
 * inflates either the room card or the empty-state layout by view type. onBindViewHolder fills a
 * card from the GameRoomBean at its position: logo, name, channel id, up to five seat avatars,
 * capped female and male counts, a state label, a game-type tag and a click handler. Callers
 * register an OnRoomClickListener through setListener.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.LayoutHelper;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.util.StringUtils;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.bean.GameRoomBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyGameRoomAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    /**
     * Returned by getItemViewType and tested again in onCreateViewHolder to decide which layout to
     * inflate.
     */
    private static final int ROOM_VIEW_TYPE = 666664;
    private static final int EMPTY_VIEW_TYPE = 666665;
    OnRoomClickListener listener;
    /**
     * Display order of the rooms; getItemCount and onBindViewHolder index straight into it.
     */
    private List<GameRoomBean> rooms = new ArrayList<>();
    /**
     * Index of the shown rooms by roomId, which appendRooms consults to skip rooms already
     * present; setRooms rebuilds it from scratch.
     */
    private Map<String, GameRoomBean> roomsById = new HashMap<>();


    /**
     * Null input is ignored. An incoming room is added only if its roomId is not yet in roomsById,
     * and it goes into the map at once, so repeats within the same batch are dropped too: with ids
     * a and b shown, appending b, c, c adds a single c.
     */
    public void appendRooms(List<GameRoomBean> rooms) {
        if (rooms != null) {
            Iterator<GameRoomBean> it = rooms.iterator();
            if (this.rooms != null) {
                while (it.hasNext()) {
                    GameRoomBean next = it.next();
                    if (!this.roomsById.containsKey(next.roomId)) {
                        this.rooms.add(next);
                        this.roomsById.put(next.roomId, next);
                    }
                }
                // Redraws once per batch, even when every incoming room was skipped.
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // 8dp margins around this section, as GameRoomAdapter reads the same call.
        layoutHelper.setMargins(DensityUtils.dp(8));
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    /**
     * Positions below the list size map to the room card, and any other position maps to the
     * empty-state layout.
     */
    @Override
    public int getItemViewType(int i) {
        return rooms.size() > i ? ROOM_VIEW_TYPE : EMPTY_VIEW_TYPE;
    }

    public void setListener(OnRoomClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        if (viewType == ROOM_VIEW_TYPE){
            View inflate = LayoutInflater.from(context)
                    .inflate(R.layout.item_home_game_room_list, viewGroup, false);
            return new BaseVLayoutViewHolder(inflate);
        }else {
            View inflate = LayoutInflater.from(context)
                    .inflate(R.layout.item_home_game_room_list_empty, viewGroup, false);
            // The create-room view gets its click handler here, once per created holder, because
            // onBindViewHolder never touches it.
            inflate.findViewById(R.id.tv_create_game_room).setOnClickListener(new SvgaParseCallbackB(this));
            return new BaseVLayoutViewHolder(inflate);
        }
    }

    /**
     * Replaces the content wholesale, and a null list leaves the current rooms untouched. The map
     * is rebuilt before the list is refilled, so both hold the same rooms at redraw. If the input
     * repeats a roomId, the list keeps every copy and the map keeps the last one.
     */
    public void setRooms(List<GameRoomBean> rooms) {
        if (rooms != null) {
            roomsById.clear();
            for (GameRoomBean room : rooms) {
                roomsById.put(room.roomId, room);
            }

            this.rooms.clear();
            this.rooms.addAll(rooms);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {
        //设置阴影
        View llRoot = holder.itemView.findViewById(R.id.ll_root);
        // Runs before the position check, so every bound holder gets the white background and
        // translucent shadow, with 8dp and 12dp radii converted through the application context
        // and no x or y offset.
        com.sxu.shadowdrawable.ShadowDrawable.setShadowDrawable((ViewGroup) llRoot, Color.parseColor("#ffffff"), DensityUtils.dpToPx(App.getAppContext(),8.f), Color.parseColor("#66d2dae5"), DensityUtils.dpToPx(App.getAppContext(),12.f), 0, 0);
        if (rooms.size() > position) {
            View view = holder.itemView;
            DynamicImageView ivPartyLogo = view.findViewById(R.id.iv_party_logo);
            TextView tvPartyName = view.findViewById(R.id.iv_party_name);
            TextView tvId = view.findViewById(com.huancai.shuangyu.R.id.tv_id);
            LinearLayout llUserList = view.findViewById(R.id.llUserList);
            ImageView ivGameStatus = view.findViewById(R.id.iv_game_status);
            TextView tvWoman = view.findViewById(R.id.tv_woman);
            TextView tvMan = view.findViewById(R.id.tv_man);
            TextView ivGameTage = view.findViewById(com.huancai.shuangyu.R.id.iv_game_tag);
            GameRoomBean roomBean = rooms.get(position);
            if (roomBean != null) {
                ivPartyLogo.loadImage(roomBean.roomUrl, R.drawable.icon_default_head, R.drawable.icon_default_head, DensityUtils.dp(50));
                tvPartyName.setText(StringUtils.truncate(roomBean.roomName, 6));
                tvId.setText("ID:" + roomBean.roomChannel);

                // The seat row has five avatar slots, and the cast expects llUserList to hold at
                // least five RadiusImageView children. Every slot is set on each bind so that a
                // recycled card never keeps avatars from its previous room: with 3 icons, slots 0
                // to 2 show and load, and slots 3 and 4 become GONE. A null icon list hides all
                // five.
                List<String> seatUserIcons = roomBean.seatUserIcons;
                int iconSize = seatUserIcons == null ? 0 : seatUserIcons.size();
                for (int i = 0; i < 5; i++) {
                    if (iconSize > i) {
                        String userPic = roomBean.seatUserIcons.get(i);
                        RadiusImageView image = (RadiusImageView) llUserList.getChildAt(i);
                        image.setVisibility(View.VISIBLE);
                        ImageLoader.load(image,userPic,R.mipmap.icon_man,R.mipmap.icon_man,40);
                    } else {
                        RadiusImageView image = (RadiusImageView) llUserList.getChildAt(i);
                        image.setVisibility(View.GONE);
                    }
                }
                int femaleNum = roomBean.femaleNum;
                // Counts above 99 collapse to "99+", so 150 shows "99+" and 99 shows "99"; maleNum
                // follows the same rule below.
                if (femaleNum > 99) {
                    tvWoman.setText("99+");
                } else {
                    tvWoman.setText(String.valueOf(femaleNum));
                }
                int maleNum = roomBean.maleNum;
                if (maleNum > 99) {
                    tvMan.setText("99+");
                } else {
                    tvMan.setText(String.valueOf(maleNum));
                }

                // ObjectsCompat.equals accepts a null gameState, which falls to the last branch.
                // State "2" shows the playing label and "1" the pre-play label; anything else
                // clears the image and makes it INVISIBLE, which keeps its space in the layout.
                if (ObjectsCompat.equals(roomBean.gameState, "2")) {
                    ivGameStatus.setVisibility(View.VISIBLE);
                    ivGameStatus.setImageResource(R.drawable.icon_game_playing_label);
                } else if (ObjectsCompat.equals(roomBean.gameState, "1")) {
                    ivGameStatus.setVisibility(View.VISIBLE);
                    ivGameStatus.setImageResource(R.drawable.icon_game_preplay_label);
                } else {
                    ivGameStatus.setImageDrawable(null);
                    ivGameStatus.setVisibility(View.INVISIBLE);
                }


                // Each bind attaches a fresh click handler carrying this position and bean,
                // replacing whatever handler the recycled view had.
                view.setOnClickListener(new SvgaPlayCallbackB(this,position,roomBean));

                // Made visible by default. Game types 1 through 8 each set their own name text and
                // matching shape_game_tag background, and any other value hides the tag as
                // INVISIBLE so the row does not shift.
                ivGameTage.setVisibility(View.VISIBLE);
                switch (Integer.valueOf(roomBean.gameType)) {
                case 1:
                    ivGameTage.setText("你画我猜");
                    ivGameTage.setBackgroundResource(R.drawable.shape_game_tag_01);
                    break;
                case 2:
                    ivGameTage.setText("谁是卧底");
                    ivGameTage.setBackgroundResource(R.drawable.shape_game_tag_02);
                    break;
                case 3:
                    ivGameTage.setText("狼人杀");
                    ivGameTage.setBackgroundResource(R.drawable.shape_game_tag_03);
                    break;
                case 4:
                    ivGameTage.setText("你说我猜");
                    ivGameTage.setBackgroundResource(R.drawable.shape_game_tag_04);
                    break;
                case 5:
                    ivGameTage.setText("闪弹猫");
                    ivGameTage.setBackgroundResource(R.drawable.shape_game_tag_05);
                    break;
                case 6:
                    ivGameTage.setText("真爱桌球");
                    ivGameTage.setBackgroundResource(R.drawable.shape_game_tag_06);
                    break;
                case 7:
                    ivGameTage.setText("五子棋");
                    ivGameTage.setBackgroundResource(R.drawable.shape_game_tag_07);
                    break;
                case 8:
                    ivGameTage.setText("欢乐抢唱");
                    ivGameTage.setBackgroundResource(R.drawable.shape_game_tag_08);
                    break;
                default:
                    ivGameTage.setVisibility(View.INVISIBLE);
                }
            }

        }

    }

    /**
     * onRoomClick takes a position and its GameRoomBean, and onCreateRoom takes no arguments.
     */
    public interface OnRoomClickListener {

        void onRoomClick(int position, GameRoomBean roomBean);

        void onCreateRoom();
    }
}
