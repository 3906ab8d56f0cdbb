/*
 * Binds each mic-list row for the selection dialog. It draws the selection stroke, a seat number
 * badge, and either the user's avatar and name or a dimmed placeholder, depending on mic state.
 * The highlight follows owner.selectedUserId, which the item click listener changes before it
 * refreshes the whole list.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.community.utils.DrawableUtils;

import java.util.List;

class CRMicListAdapter extends BaseQuickAdapter<CRMicListBean, BaseViewHolder> {
    final SelectLikeUserDialog owner;

    CRMicListAdapter(SelectLikeUserDialog owner, int layoutResId, List data) {
        super(layoutResId, data);
        this.owner = owner;
    }

    @Override
    protected void convert(BaseViewHolder helper, CRMicListBean item) {
        // Holders are not reused, so a row never shows the background or alpha left from a
        // different item.
        helper.setIsRecyclable(false);
        if (item == null) {
            return;
        }
        // TextUtils.equals is true when both ids are null, so the null check stops every row from
        // being highlighted when nothing is selected.
        if (TextUtils.equals(owner.selectedUserId, item.customerId) && owner.selectedUserId != null) {
            helper.itemView.setBackground(DrawableUtils.createStrokeRoundRect(mContext.getResources().getColor(R.color.color_D14CFE), DensityUtils.dpToPx(mContext, 1), DensityUtils.dpToPx(mContext, 4)));
        } else {
            helper.itemView.setBackground(null);
        }
        ImageView icon = helper.getView(R.id.img_head);
        TextView number = helper.getView(R.id.tv_number);
        TextView name = helper.getView(R.id.tv_name);
        // Numbers above 5 show number minus 5 on blue and the rest show number minus 1 on pink: 7
        // shows "2" in blue, and 3 shows "2" in pink.
        if (item.number > 5) {
            number.setText(item.number - 5 + "");
            number.setBackgroundResource(R.drawable.shape_love_value_blue);
        } else {
            number.setText(item.number - 1 + "");
            number.setBackgroundResource(R.drawable.shape_love_value_pink);
        }
        // State 1 loads the avatar and nickname at full opacity. Any other state shows the padded
        // up-mic icon with the badge and label dimmed to 0.3.
        if (item.micState == 1) {
            icon.setPadding(0, 0, 0, 0);
            icon.setBackgroundDrawable(null);
            ImageLoader.load(icon, item.headPortraitUrl);
            name.setText(item.nickName);
            number.setAlpha(1.0f);
            name.setAlpha(1.0f);
        } else {
            icon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_icon_mic_bg_pink));
            icon.setPadding(owner.itemMargin, owner.itemMargin, owner.itemMargin, owner.itemMargin);
            icon.setImageResource(R.mipmap.icon_cr_up_mic);
            icon.setAlpha(0.3f);
            name.setText("号麦位");
            number.setAlpha(0.3f);
            name.setAlpha(0.3f);
        }

    }
}
