/*
 * Binds each user bean to one row of the gift-user list: a circular avatar, the nickname, an age
 * badge whose icon and background depend on sex, and a check mark that mirrors the bean's checked
 * flag. Both dialogs create their own instance of it.
 */
package com.cybetra.yami.ui.home.hotchat.giftuser;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;

/**
 * 热聊送礼指定人列表适配器
 */
public class GiftUserListAdapter extends BaseQuickAdapter<GiftUserBean, BaseViewHolder> {
    /**
     * Kept only to resolve the sex icon drawable in convert.
     */
    private Context mContext;

    public GiftUserListAdapter(Context context) {
        super(R.layout.item_gift_user_list_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftUserBean item) {
        CircleImageView ivAvatar = helper.getView(com.huancai.shuangyu.R.id.iv_avatar);
        ImageLoader.loadCircleImage(ivAvatar, item.getHeadPortraitUrl());
        helper.setText(R.id.tv_nick, item.getNickName());
        TextView tvSexAge = helper.getView(R.id.tv_sex_age);
        // Appending an empty string turns the int into text, because an int passed to setText
        // would be read as a string resource id.
        tvSexAge.setText(item.getAge() + "");
        tvSexAge.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(item.getSex() == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon), null, null, null);
        tvSexAge.setCompoundDrawablePadding(2);

        tvSexAge.setBackgroundResource(item.getSex() == 1 ? R.drawable.shape_common_man_label_bg : R.drawable.shape_common_weman_label_bg);
        ImageView ivChecked = helper.getView(R.id.iv_check);

        ivChecked.setImageResource(item.isChecked() ? R.mipmap.ic_gift_user_checked : R.mipmap.ic_gift_user_uncheck);
    }
}
