/*
 * Binds each chat room in a list to a card showing room id, topic, online count, an optional city,
 * a flipping list of recent messages and a row of overlapping member avatars. Dimensions are
 * converted from dp to pixels once in the constructor and reused on every bind. convert first
 * clears the views it adds itself, then rebuilds them from the item. The card's colour theme
 * cycles through four variants chosen by adapter position, and the five theme arrays are read in
 * parallel with the same index.
 */
package com.cybetra.yami.ui.community.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.community.bean.HallRoomBean;
import com.cybetra.yami.ui.community.bean.HallRoomMessageBean;

public class SlChatRoomAdapter extends BaseQuickAdapter<HallRoomBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Each theme array holds exactly four entries, matching the modulo 4 used in convert, so index
     * 0 to 3 picks the same variant from every array.
     */
    private static final int[] roomBackgrounds = {R.drawable.shape_sl_room_no_bg1, R.drawable.shape_sl_room_no_bg2,
            R.drawable.shape_sl_room_no_bg3, R.drawable.shape_sl_room_no_bg4};
    private static final int[] cityTextColors = {R.color.color_FF80B7, R.color.color_B180FF, R.color.color_93A8FF, R.color.color_FFB862};
    private static final int[] locationIcons = {R.mipmap.ic_sl_room_location1, R.mipmap.ic_sl_room_location2, R.mipmap.ic_sl_room_location3, R.mipmap.ic_sl_room_location4};
    private static final int[] joinIcons = {R.mipmap.ic_sl_room_join1, R.mipmap.ic_sl_room_join2, R.mipmap.ic_sl_room_join3, R.mipmap.ic_sl_room_join4};
    private static final int[] messageBackgrounds = {R.mipmap.ic_sl_room_msg_bg1, R.mipmap.ic_sl_room_msg_bg2, R.mipmap.ic_sl_room_msg_bg3, R.mipmap.ic_sl_room_msg_bg4};


    /**
     * Pixel sizes for the dynamically built message rows and avatars, filled once from dp values
     * in the constructor.
     */
    private int messageTopMargin;
    // 在线消息列表的最大高度
    private int messageListMaxHeight;
    //消息的padding
    private int messagePadding;
    // 用户头像大小
    private int avatarSize;
    // 用户头像之间的重叠间距
    private int avatarOverlapMargin;


    /**
     * Converts all dp dimensions up front so convert does no unit conversion per row; the overlap
     * margin is stored already negated.
     */
    public SlChatRoomAdapter(Context context) {
        super(R.layout.item_sl_chatroom_layout);
        mContext = context;
        messageTopMargin = DensityUtils.dp2px(6);
        messageListMaxHeight = DensityUtils.dp2px(130);
        messagePadding = DensityUtils.dp2px(4);
        avatarSize = DensityUtils.dp2px(24);
        avatarOverlapMargin = -DensityUtils.dp2px(8);
    }

    @Override
    protected void convert(BaseViewHolder helper, HallRoomBean item) {
        helper.<TextView>getView(R.id.tv_room_id).setText(item.getCornetRoomId());
        TextView topic = helper.getView(R.id.tv_topic);
        topic.setText(item.getTopicName());
        TextView city = helper.getView(R.id.tv_city);
        TextView onlineNum = helper.getView(com.huancai.shuangyu.R.id.tv_online_num);
        onlineNum.setText(item.getOnlineUserNum() + "人在线");
        LinearLayout llMessage = helper.getView(R.id.msg_container);
        LinearLayout llMessage1 = helper.getView(R.id.msg_container1);
        LinearLayout llUserIcon = helper.getView(R.id.user_icon_container);
        LinearLayout llCity = helper.getView(R.id.ll_city);
        ViewFlipper vfMsg = helper.getView(R.id.vf_msg);

        // Recycled holders keep the children added for an earlier room, so without clearing,
        // messages and avatars would pile up on each rebind.
        llMessage.removeAllViews();
        llMessage1.removeAllViews();
        llUserIcon.removeAllViews();

        // A null or empty city hides the whole city row and blanks its text, so a recycled card
        // never shows the previous room's city.
        if (TextUtils.isEmpty(item.getCityName())) {
            llCity.setVisibility(View.GONE);
            city.setText("");
        } else {
            llCity.setVisibility(View.VISIBLE);
            city.setText(item.getCityName());
        }

        // Picks the theme variant by list position, so for example position 6 gives 6 % 4 = 2 and
        // uses the third entry of each theme array.
        int position = helper.getAdapterPosition() % 4;

        if (item.getMessages() != null && item.getMessages().size() > 0) {

            // The flipper's parent is expected to be a RelativeLayout, since its layout params are
            // cast to that type and edited in place.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vfMsg.getLayoutParams();
            // Five or more messages cap the list at 130dp; fewer let it wrap to its content.
            if (item.getMessages().size() >= 5) {
                layoutParams.height = messageListMaxHeight;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            for (int i = 0; i < item.getMessages().size(); i++) {

                // Nicknames longer than five characters are cut to their first five, so "abcdefg"
                // shows as "abcde".
                String name = item.getMessages().get(i).getNickName();
                if (name.length() > 5) {
                    name = name.substring(0, 5);
                }
                String msgContent = item.getMessages().get(i).getContent();
                LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lllp.topMargin = messageTopMargin;
                TextView msg = new TextView(mContext);
                msg.setText(name + "：" + msgContent);
                msg.setBackgroundResource(messageBackgrounds[position]);
                msg.setGravity(Gravity.CENTER_VERTICAL);
                msg.setPadding(messagePadding, 0, messagePadding, 0);
                msg.setSingleLine(true);
                msg.setEllipsize(TextUtils.TruncateAt.END);
                msg.setTextColor(mContext.getResources().getColor(R.color.color_535f8b));
                msg.setTextSize(10);
                llMessage.addView(msg, lllp);
            }

            // Builds the same message rows a second time into the other container, so both
            // containers hold identical lists before flipping starts.
            for (int i = 0; i < item.getMessages().size(); i++) {

                String name = item.getMessages().get(i).getNickName();
                if (name.length() > 5) {
                    name = name.substring(0, 5);
                }
                String msgContent = item.getMessages().get(i).getContent();
                LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lllp.topMargin = messageTopMargin;
                TextView msg = new TextView(mContext);
                msg.setText(name + "：" + msgContent);
                msg.setBackgroundResource(messageBackgrounds[position]);
                msg.setGravity(Gravity.CENTER_VERTICAL);
                msg.setPadding(messagePadding, 0, messagePadding, 0);
                msg.setSingleLine(true);
                msg.setEllipsize(TextUtils.TruncateAt.END);
                msg.setTextColor(mContext.getResources().getColor(R.color.color_535f8b));
                msg.setTextSize(10);
                llMessage1.addView(msg, lllp);
            }
            // Flipping only starts when there is at least one message.
            vfMsg.startFlipping();
        }

        if (item.getJoinUsers() != null && item.getJoinUsers().size() > 0) {

            for (int i = 0; i < item.getJoinUsers().size(); i++) {
                CircleImageView ivIcon = new CircleImageView(mContext);
                ivIcon.setBorderColor(Color.WHITE);
                ivIcon.setBorderWidth(2);
                LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(avatarSize, avatarSize);
                // The first avatar sits flush and each later one is pulled left by 8dp, so three
                // 24dp avatars take 24 + 16 + 16 = 56dp.
                if (i == 0) {
                    lllp.leftMargin = 0;
                } else {
                    lllp.leftMargin = avatarOverlapMargin;
                }
                ImageLoader.loadImage(ivIcon, item.getJoinUsers().get(i));
                llUserIcon.addView(ivIcon, lllp);
            }
        }

        LinearLayout llNumber = helper.getView(R.id.ll_number);
        ImageView ivLocation = helper.getView(R.id.iv_location);
        ImageView ivJoin = helper.getView(R.id.iv_join);

        // Applies the theme variant chosen above to the badge, topic, city text and icons, so all
        // parts of one card share one variant.
        llNumber.setBackgroundResource(roomBackgrounds[position]);
        topic.setBackgroundResource(roomBackgrounds[position]);
        city.setTextColor(mContext.getResources().getColor(cityTextColors[position]));
        ivLocation.setImageResource(locationIcons[position]);
        ivJoin.setImageResource(joinIcons[position]);
    }
}
