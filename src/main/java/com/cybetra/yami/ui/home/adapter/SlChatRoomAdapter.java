/*
 * Binds HallRoomBean items into chat-room cards for a BaseQuickAdapter list. convert sets the room
 * id, topic, city and online count, then rebuilds two identical message columns and an overlapping
 * avatar strip from the item's lists. It finally colours the card with one of four palettes,
 * chosen from the adapter position. Pixel sizes are computed once in the constructor, and every
 * bind reuses them.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.community.bean.HallRoomBean;

public class SlChatRoomAdapter extends BaseQuickAdapter<HallRoomBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Pixel values from DensityUtils.dp: a 6dp gap above each message row, a 130dp cap on the
     * flipper height, 4dp side padding on message rows, 24dp avatars, and a negative 8dp margin
     * that makes avatars overlap.
     */
    private final int messageTopMargin;
    private final int messageMaxHeight;
    private final int messagePadding;
    private final int avatarSize;
    private final int avatarOverlap;

    public SlChatRoomAdapter(Context context) {
        super(R.layout.item_sl_chatroom_layout);
        mContext = context;
        messageTopMargin = DensityUtils.dp(6);
        messageMaxHeight = DensityUtils.dp(130);
        messagePadding = DensityUtils.dp(4);
        avatarSize = DensityUtils.dp(24);
        avatarOverlap = -DensityUtils.dp(8);
    }

    /**
     * Four parallel palettes. Each array must keep exactly four entries, because convert indexes
     * them with the adapter position modulo 4.
     */
    private static final int[] bgDrawables = {
        R.drawable.shape_sl_room_no_bg1, R.drawable.shape_sl_room_no_bg2,
        R.drawable.shape_sl_room_no_bg3, R.drawable.shape_sl_room_no_bg4
    };
    private static final int[] textColors = {
        R.color.color_FF80B7, R.color.color_B180FF,
        R.color.color_93A8FF, R.color.color_FFB862
    };
    private static final int[] locationIcons = {
        R.mipmap.ic_sl_room_location1, R.mipmap.ic_sl_room_location2,
        R.mipmap.ic_sl_room_location3, R.mipmap.ic_sl_room_location4
    };
    private static final int[] joinIcons = {
        R.mipmap.ic_sl_room_join1, R.mipmap.ic_sl_room_join2,
        R.mipmap.ic_sl_room_join3, R.mipmap.ic_sl_room_join4
    };
    private static final int[] msgBackgrounds = {
        R.mipmap.ic_sl_room_msg_bg1, R.mipmap.ic_sl_room_msg_bg2,
        R.mipmap.ic_sl_room_msg_bg3, R.mipmap.ic_sl_room_msg_bg4
    };

    @Override
    protected void convert(BaseViewHolder helper, HallRoomBean item) {
        helper.<TextView>getView(R.id.tv_room_id).setText(item.getCornetRoomId());
        TextView tvTopic = helper.getView(R.id.tv_topic);
        tvTopic.setText(item.getTopicName());
        TextView tvCity = helper.getView(R.id.tv_city);
        helper.<TextView>getView(com.huancai.shuangyu.R.id.tv_online_num).setText(
            item.getOnlineUserNum() + "人在线");

        LinearLayout msgContainer = helper.getView(R.id.msg_container);
        LinearLayout llMsgContainer1 = helper.getView(R.id.msg_container1);
        LinearLayout iconContainer = helper.getView(R.id.user_icon_container);
        LinearLayout llCity = helper.getView(R.id.ll_city);
        ViewFlipper viewFlipper = helper.getView(R.id.vf_msg);

        // Holders are recycled, so the containers are cleared first; without this, each rebind
        // would stack new rows and avatars onto the previous room's.
        msgContainer.removeAllViews();
        llMsgContainer1.removeAllViews();
        iconContainer.removeAllViews();

        // A null or empty city name shows as empty text.
        if (TextUtils.isEmpty(item.getCityName())) {
            tvCity.setText("");
        } else {
            tvCity.setText(item.getCityName());
        }

        // The palette index cycles along the list: positions 0, 4 and 8 use the first entries, and
        // position 6 uses the third (6 % 4 = 2).
        int position = helper.getAdapterPosition() % 4;

        if (item.getMessages() != null && item.getMessages().size() > 0) {
            RelativeLayout.LayoutParams vfParams = (RelativeLayout.LayoutParams) viewFlipper.getLayoutParams();
            // Five or more messages cap the flipper at 130dp, and fewer let it wrap its content.
            // The params object is changed in place.
            if (item.getMessages().size() >= 5) {
                vfParams.height = messageMaxHeight;
            } else {
                vfParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            }
            // Each message becomes a single-line, end-ellipsized TextView: the nickname, a
            // full-width colon, then the content, on the palette's message background. Nicknames
            // longer than five characters keep only their first five, so "abcdefg" shows as
            // "abcde".
            for (int i = 0; i < item.getMessages().size(); i++) {
                String nickName = item.getMessages().get(i).getNickName();
                if (nickName.length() > 5) {
                    nickName = nickName.substring(0, 5);
                }
                String content = item.getMessages().get(i).getContent();
                LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textLayoutParams.topMargin = messageTopMargin;
                TextView textView = new TextView(mContext);
                textView.setText(nickName + "：" + content);
                textView.setBackgroundResource(msgBackgrounds[position]);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(messagePadding, 0, messagePadding, 0);
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_535f8b));
                textView.setTextSize(10);
                msgContainer.addView(textView, textLayoutParams);
            }
            // Builds the same rows a second time into msg_container1, so both containers hold
            // identical message lists.
            for (int i = 0; i < item.getMessages().size(); i++) {
                String nickName = item.getMessages().get(i).getNickName();
                if (nickName.length() > 5) {
                    nickName = nickName.substring(0, 5);
                }
                String content = item.getMessages().get(i).getContent();
                LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textLayoutParams.topMargin = messageTopMargin;
                TextView textView = new TextView(mContext);
                textView.setText(nickName + "：" + content);
                textView.setBackgroundResource(msgBackgrounds[position]);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(messagePadding, 0, messagePadding, 0);
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_535f8b));
                textView.setTextSize(10);
                llMsgContainer1.addView(textView, textLayoutParams);
            }
            // Flipping starts only when there is at least one message.
            viewFlipper.startFlipping();
        }

        // Avatars are added in list order, 24dp square with white borders. The first gets no left
        // margin and each later one gets the negative margin, so with three users the second and
        // third each slide 8dp over the one before.
        if (item.getJoinUsers() != null && item.getJoinUsers().size() > 0) {
            for (int i = 0; i < item.getJoinUsers().size(); i++) {
                CircleImageView circleImageView = new CircleImageView(mContext);
                circleImageView.setBorderColor(0xFFFFFFFF);
                circleImageView.setBorderWidth(2);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(avatarSize, avatarSize);
                if (i == 0) {
                    params.leftMargin = 0;
                } else {
                    params.leftMargin = avatarOverlap;
                }
                ImageLoader.loadImage(circleImageView, item.getJoinUsers().get(i));
                iconContainer.addView(circleImageView, params);
            }
        }

        LinearLayout llNumber = helper.getView(R.id.ll_number);
        ImageView ivLocation = helper.getView(R.id.iv_location);
        ImageView ivJoin = helper.getView(R.id.iv_join);

        // The palette goes on last: the number strip and topic share the background, and the city
        // text colour and the location and join icons take the matching entries.
        llNumber.setBackgroundResource(bgDrawables[position]);
        tvTopic.setBackgroundResource(bgDrawables[position]);
        tvCity.setTextColor(mContext.getResources().getColor(textColors[position]));
        ivLocation.setImageResource(locationIcons[position]);
        ivJoin.setImageResource(joinIcons[position]);
    }
}
