/*
 * Binds party room rows: title, room id, type tag, lock icon, logo, rank badge, wedding or PK tag,
 * and five avatar slots. Colours switch on roomSex, blue for 1 and pink otherwise. Row taps go to
 * RoomClickListener, which reads matchType, roomClickListener, sortId and sortTitle from this
 * adapter.
 */
package com.quatatec.plus.statistic.homelive;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

public class PartyRoomAdapter extends BaseQuickAdapter<LiveRoomBean, BaseViewHolder> {
    /**
     * RoomClickListener reads this; any value other than 1 sends the detail-match event.
     */
    public int matchType = 2;  // 1 信息匹配托底 2 详情匹配托底
    public OnRoomClickListener roomClickListener = null;  // 房间点击监听
    Context context;
    String sortId = "";
    String sortTitle = "";
    private final String pageSource = "home_party_page";

    public PartyRoomAdapter(Context context, String sortId, String sortTitle) {
        super(R.layout.item_party_list_room);
        this.context = context;
        this.sortId = sortId;
        this.sortTitle = sortTitle;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomBean data) {
        helper.setText(R.id.iv_party_name, data.title);
        helper.setText(R.id.tv_party_number, "ID " + data.roomAppId);
        helper.setText(R.id.tv_party_type, data.liveTypeName);
        // The lock shows only when lockState is exactly "1".
        helper.getView(R.id.lock_ly).setVisibility(TextUtils.equals("1", data.lockState) ? View.VISIBLE : View.GONE);
        DynamicImageView ivPartyLogo = helper.getView(R.id.iv_party_logo);
        TextView tvJoinRoom = helper.getView(R.id.tvJoinRoom);
        ivPartyLogo.loadImage(data.imgUrl,
                R.drawable.iv_yujiazai_home,
                R.drawable.iv_yujiazai_home, 200);

        ImageView mRankLabelTv = helper.getView(R.id.home_chat_rank_label_tv);
        ImageView mPkIv = helper.getView(R.id.ic_party_pk);
        // Checked in order, so a label containing both TOP1 and TOP2 gets the top1 image, and
        // unrecognised labels also fall back to top1; an empty label hides the badge but keeps its
        // space.
        if (!TextUtils.isEmpty(data.label)) {
            mRankLabelTv.setVisibility(View.VISIBLE);
            if (data.label.contains("TOP1")) {
                mRankLabelTv.setImageResource(R.drawable.ic_chat_rank_top1);
            } else if (data.label.contains("TOP2")) {
                mRankLabelTv.setImageResource(R.drawable.ic_chat_rank_top2);
            } else if (data.label.contains("TOP3")) {
                mRankLabelTv.setImageResource(R.drawable.ic_chat_rank_top3);
            } else {
                mRankLabelTv.setImageResource(R.drawable.ic_chat_rank_top1);
            }
        } else {
            mRankLabelTv.setVisibility(View.INVISIBLE);
        }
        // Wedding state takes priority over cross PK; the tag is hidden when neither is 1.
        if (data.weddingState == 1) {
            mPkIv.setVisibility(View.VISIBLE);
            mPkIv.setImageResource(R.mipmap.ic_wedding_tag);
        } else if (data.crossPkState == 1) {
            mPkIv.setVisibility(View.VISIBLE);
            mPkIv.setImageResource(R.mipmap.ic_party_pk_tag);
        }else {
            mPkIv.setVisibility(View.GONE);
        }

        TextView mLiveTypeTv = helper.getView(R.id.tv_party_type);
        mLiveTypeTv.setBackground(DrawableUtils.createGradientDrawable(mContext, data.labelLeftColor, data.labelRightColor));

        // 房间聊天室用户列表
        LinearLayout llUserList = helper.getView(R.id.llUserList);
        // A null avatar list counts as zero, so every slot becomes an add-user placeholder.
        int size = data.avatrList == null ? 0 : data.avatrList.size();
        if (data.roomSex == 1) {
            ivPartyLogo.setBorderColor(Color.parseColor("#67D1FF"));
            tvJoinRoom.setTextColor(Color.parseColor("#55ACFF"));
            tvJoinRoom.setBackgroundResource(R.mipmap.icon_join_room_blue_bg);
        } else {
            ivPartyLogo.setBorderColor(Color.parseColor("#C07BFF"));
            tvJoinRoom.setTextColor(Color.parseColor("#FF78FD"));
            tvJoinRoom.setBackgroundResource(R.mipmap.icon_join_room_pink_bg);
        }
        // Assumes llUserList holds at least five RadiusImageView children. Example: 3 avatars fill
        // slots 0–2 and slots 3–4 show placeholders.
        for (int i = 0; i < 5; i++) {
            RadiusImageView childAt = (RadiusImageView) llUserList.getChildAt(i);
            childAt.setBorderWidth(DensityUtils.dip2px(2));
            // 点击头像等同点击整个条目
            childAt.setOnClickListener(view -> helper.itemView.performClick());
            if (size > i) {
                String avatr = data.avatrList.get(i);
                childAt.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(childAt, avatr);
                // roomSex为1展示蓝色，否则展示粉红色
                if (data.roomSex == 1) {
                    childAt.setBorderColor(Color.parseColor("#ABD6FF"));
                } else {
                    childAt.setBorderColor(Color.parseColor("#FDD2FF"));
                }
            } else {
                // 还可以加人
                childAt.setVisibility(View.VISIBLE);
                if (data.roomSex == 1) {
                    childAt.setImageResource(R.mipmap.icon_home_chat_room_add_user_man);
                } else {
                    childAt.setImageResource(R.mipmap.icon_home_chat_room_add_user_feman);
                }
                // Placeholders get a fully transparent border.
                childAt.setBorderColor(Color.parseColor("#00000000"));
            }
        }
        // A new listener is set on every bind and captures this row's item and holder.
        helper.itemView.setOnClickListener(new RoomClickListener(this,data,helper));
    }

    /**
     * Called before the room screen is opened.
     */
    public interface OnRoomClickListener {
        void onRoomClicked();
    }

}
