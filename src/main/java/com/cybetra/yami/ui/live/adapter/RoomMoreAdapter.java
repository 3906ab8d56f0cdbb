/*
 * Binds the room's extra-action buttons: each RoomMoreBean gives the icons, a label and a red-dot
 * flag, and its isSelect and position decide which icon shows, the label color and the icon
 * padding.
 */
package com.cybetra.yami.ui.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;

import java.util.List;

public class RoomMoreAdapter extends BaseQuickAdapter<RoomMoreBean, BaseViewHolder> {


    public RoomMoreAdapter(int layoutResId, @Nullable List<RoomMoreBean> data, Context context) {
        super(layoutResId, data);
        // The 9dp padding is converted to pixels once here and used for every icon that needs it.
        iconPadding = DensityUtils.dp2px(context, 9);
        noPadding = DensityUtils.dp2px(context, 0);

    }

    @Override
    protected void convert(BaseViewHolder helper, RoomMoreBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_image);

        // Selected items show selectIcon with white text, the others show icon with white50 text;
        // the background is the same either way.
        if (item.isSelect) {
            imageView.setImageResource(item.selectIcon);
            imageView.setBackgroundResource(R.drawable.shape_chat_room_btn_bg_w_25);
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.white));
        } else {
            imageView.setImageResource(item.icon);
            imageView.setBackgroundResource(R.drawable.shape_chat_room_btn_bg_w_25);
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.white50));
        }

        //设置图片四周不同的padding值
        if (item.position >= 10) {
            //活动图标
            if (TextUtils.equals("私聊", item.name) || item.position == 28 || item.position == 29 || item.position == 30 || item.position == 31
                    || item.position == 21 || item.position == 32 || item.position == 33 || item.position == 34|| item.position== 22) {
                //活动图标有 padding
                imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            } else {
                // Positions 10 and up get no padding unless the name matches the label checked
                // above or the position is 21, 22 or 28 to 34; e.g. position 25 is drawn edge to
                // edge and position 29 with 9dp all round.
                imageView.setPadding(0, 0, 0, 0);
            }
        } else {
            // Every position below 10 is padded, e.g. position 5 gets 9dp on each side.
            imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        }

        helper.setText(R.id.tv_text, item.name);

        // The red dot is set on every bind from isShowRedPoint, so a reused cell never keeps a dot
        // from a previous item.
        helper.setVisible(R.id.live_news_msg_view, item.isShowRedPoint);
    }

    int iconPadding;
    private int noPadding;
}
