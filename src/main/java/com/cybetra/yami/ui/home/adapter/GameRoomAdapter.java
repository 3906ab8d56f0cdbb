/*
 * Shows game rooms as a vlayout delegate section. Each row gets the room logo, a name truncated by
 * TextHelper, the channel id, five seat avatar slots, a state badge and a game-type tag. The rooms
 * list keeps display order, and roomMap indexes the same beans by roomId. setRooms replaces both,
 * while addRooms appends only rooms whose roomId is not yet present, so overlapping page loads add
 * no duplicate rows. Taps on a row or on any of its avatars reach the OnGameRoomListener through a
 * GameRoomClickListener.
 */
package com.cybetra.yami.ui.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import android.annotation.SuppressLint;
import com.quatatec.plus.statistic.gift2.TextHelper;
import com.alibaba.android.vlayout.layout.BaseLayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.bean.GameRoomBean;
import com.cybetra.yami.ui.user.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GameRoomAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {

    /**
     * Package-private so that GameRoomClickListener can read it at tap time; while it is null, row
     * taps are ignored.
     */
    OnGameRoomListener listener;

    /**
     * rooms holds display order; roomMap keys the same beans by roomId and serves only to reject
     * duplicates in addRooms.
     */
    private List<GameRoomBean> rooms = new ArrayList<>();
    private Map<String, GameRoomBean> roomMap = new HashMap<>();

    /**
     * Appends rooms in input order and skips any roomId already in roomMap. This also drops
     * repeats within lst itself, because each accepted room goes into the map at once. For
     * example, with A and B shown, adding B, C and C leaves A, B, C. A null lst is ignored, and
     * the whole list is refreshed even when nothing was added.
     */
    public void addRooms(List<GameRoomBean> lst) {
        if (lst != null) {
            Iterator<GameRoomBean> itr = lst.iterator();
            if (rooms != null) {
                while (itr.hasNext()) {   // 遍历的时候，会检查是否发生了跟集合有关的操作，有就抛出异常
                    GameRoomBean next = itr.next();
                    if (!roomMap.containsKey(next.roomId)) {
                        rooms.add(next);
                        roomMap.put(next.roomId, next);
                    }
                }
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return rooms == null ? 0 : rooms.size();
    }

    public void setListener(OnGameRoomListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout; viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_game_room_list, parent, false);
        return new BaseViewHolder2(view);
    }

    /**
     * Replaces all contents, rebuilding roomMap first. If a roomId appears twice in lst, the map
     * keeps the later bean while rooms keeps both. A null lst is ignored and leaves the current
     * rooms on screen.
     */
    public void setRooms(List<GameRoomBean> lst) {
        if (lst != null) {
            roomMap.clear();
            for (GameRoomBean item : lst
            ) {
                roomMap.put(item.roomId, item);
            }
            rooms.clear();
            rooms.addAll(lst);
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A default single-column layout with an 8dp margin set through setMargins.
        final BaseLayoutHelper layoutHelper = new DefaultLayoutHelper();
        layoutHelper.setMargins(DensityUtils.dpToPx(8));
        return layoutHelper;
    }

    /**
     * Fills one row from rooms.get(position). The position is stored in the click listener, so it
     * reflects the row's place when it was last bound.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 viewHolder, @SuppressLint("RecyclerView") int position) {
        final View itemView = viewHolder.itemView;
        final DynamicImageView ivPartyLogo = itemView.findViewById(R.id.iv_party_logo);
        final TextView ivPartyName = itemView.findViewById(R.id.iv_party_name);
        final TextView tvId = itemView.findViewById(com.huancai.shuangyu.R.id.tv_id);
        final ImageView ivGameStatus = itemView.findViewById(R.id.iv_game_status);
        final LinearLayout llUserList = itemView.findViewById(R.id.llUserList);
        final TextView ivGameTag = itemView.findViewById(R.id.iv_game_tag);
        GameRoomBean model = rooms.get(position);
        // A null entry leaves the views as they were from this recycled row's last binding.
        if (model != null) {
            ivPartyLogo.loadImage(model.roomUrl, R.drawable.icon_default_head, R.drawable.icon_default_head, DensityUtils.dpToPx(44));
            ivPartyName.setText(TextHelper.truncateByWidth(model.roomName, 6));
            tvId.setText("ID:" + model.roomChannel);

            // 根据用户列表加载用户头像
            List<User> userList = model.seatUser;
            int size = userList == null ? 0 : userList.size();
            // Always walks five avatar slots, so llUserList must hold at least five
            // RadiusImageView children. For example, three seated users give three avatars and two
            // add-user placeholders with a transparent border; users past the fifth are not shown.
            for (int index = 0; index < 5; index++) {
                // 加载用户头像
                final RadiusImageView child = (RadiusImageView) llUserList.getChildAt(index);
                child.setBorderWidth(DensityUtils.dpToPx(2));
                // A tap on an avatar is forwarded to the row, so it fires the same room click.
                child.setOnClickListener(v -> itemView.performClick());
                if (size > index) {
                    User user = model.seatUser.get(index);
                    child.setVisibility(View.VISIBLE);
                    com.quatatec.plus.statistic.gift2.ImageLoader.loadImage(child, user.headPortraitUrl, R.drawable.icon_default_head, R.drawable.icon_default_head
                            , DensityUtils.dpToPx(71));
                    // A sex value of 1 gets one border colour; any other value gets the other.
                    if (user.sex == 1) {
                        child.setBorderColor(Color.parseColor("#ABD6FF"));
                    } else {
                        child.setBorderColor(Color.parseColor("#FDD2FF"));
                    }

                } else {
                    child.setVisibility(View.VISIBLE);
                    child.setImageResource(R.mipmap.icon_home_chat_room_add_user_feman);
                    child.setBorderColor(Color.parseColor("#00000000"));
                }
            }

            // A gameState of "2" shows the playing label and "1" the pre-play label. Any other
            // value, null included, clears the image and uses INVISIBLE so the badge keeps its
            // space.
            if (String.valueOf("2").equals(model.gameState)) {
                ivGameStatus.setVisibility(View.VISIBLE);
                ivGameStatus.setImageResource(R.drawable.icon_game_playing_label);
            } else if (String.valueOf("1").equals(model.gameState)) {
                ivGameStatus.setVisibility(View.VISIBLE);
                ivGameStatus.setImageResource(R.drawable.icon_game_preplay_label);
            } else {
                ivGameStatus.setImageDrawable(null);
                ivGameStatus.setVisibility(View.INVISIBLE);
            }

            itemView.setOnClickListener(new GameRoomClickListener(this, position, model));

            ivGameTag.setVisibility(View.VISIBLE);
            // gameType must parse as an integer, or this throws. Values 1 to 6 each pick their own
            // tag text and shape; any other number falls to the default tag.
            switch (Integer.valueOf(model.gameType)) {
                case 1:
                    ivGameTag.setText("你画我猜");
                    ivGameTag.setBackgroundResource(R.drawable.shape_game_tag_01);
                    break;
                case 2:
                    ivGameTag.setText("谁是卧底");
                    ivGameTag.setBackgroundResource(R.drawable.shape_game_tag_02);
                    break;
                case 3:
                    ivGameTag.setText("狼人杀");
                    ivGameTag.setBackgroundResource(R.drawable.shape_game_tag_03);
                    break;
                case 4:
                    ivGameTag.setText("你说我猜");
                    ivGameTag.setBackgroundResource(R.drawable.shape_game_tag_04);
                    break;
                case 5:
                    ivGameTag.setText("闪弹猫");
                    ivGameTag.setBackgroundResource(R.drawable.shape_game_tag_05);
                    break;
                case 6:
                    ivGameTag.setText("真爱桌球");
                    ivGameTag.setBackgroundResource(R.drawable.shape_game_tag_06);
                    break;
                default:
                    ivGameTag.setText("五子棋");
                    ivGameTag.setBackgroundResource(R.drawable.shape_game_tag_07);
                    break;
            }
        }

    }

    /**
     * Implemented by the host; onRoomClick receives the position and bean captured when the row
     * was bound.
     */
    public interface OnGameRoomListener {
        void onRoomClick(int position, GameRoomBean model);

        void onCreateRoomClick();
    }
}
