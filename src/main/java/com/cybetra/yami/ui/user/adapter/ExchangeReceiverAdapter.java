/*
 * Binds a receiver row with avatar, name, gender badge and age from an AttentionAndFansBean. It
 * shows no follow controls or badges, unlike the attention list.
 */
package com.cybetra.yami.ui.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

public class ExchangeReceiverAdapter extends BaseRecyclerAdapter<AttentionAndFansBean> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_exchange_receiver;
    }

    @Override
    protected void convert(int position, View view, AttentionAndFansBean attentionAndFansBean) {

        DynamicImageView ivHead = (DynamicImageView) view.findViewById(R.id.iv_head);

        TextView tvName = (TextView) view.findViewById(R.id.tv_name);

        LinearLayout genderLy = (LinearLayout) view.findViewById(R.id.gender_ly);

        ImageView ivGender = (ImageView) view.findViewById(R.id.sale_label_iv);

        TextView tvAge = (TextView) view.findViewById(com.huancai.shuangyu.R.id.tv_age);

        // R.mipmap.icon_man is passed as the fallback image for the avatar.
        ivHead.loadImage(attentionAndFansBean.headPortraitUrl, R.mipmap.icon_man);

        tvName.setText(attentionAndFansBean.nickName);

        // Only sex "1" gets the male background and icon; every other value, null included, gets
        // the female ones.
        boolean male = TextUtils.equals("1", attentionAndFansBean.sex);
        genderLy.setBackgroundResource(male ? R.drawable.man_label_bg : R.drawable.weman_label_bg);

        ivGender.setImageResource(male ? R.drawable.man_icon : R.drawable.iv_woman_icon);

        // An empty or null age shows "0", so a recycled row never keeps an earlier user's age.
        if (TextUtils.isEmpty(attentionAndFansBean.age)) {
            tvAge.setText("0");
        } else {
            tvAge.setText(attentionAndFansBean.age);
        }
    }
}
