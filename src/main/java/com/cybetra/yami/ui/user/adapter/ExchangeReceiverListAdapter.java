/*
 * Binds each candidate receiver in the exchange receiver picker, showing the avatar, the nickname,
 * and a gender view built from sex and age.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;
import com.cybetra.yami.ui.user.widget.GenderView;

/**
 * 功能描述:兑换接收人选择列表
 */

public class ExchangeReceiverListAdapter extends BaseRecycleAdapter<AttentionAndFansBean> {

    @Override
    protected void bindItem(int position, View convertView, final AttentionAndFansBean itemData) {
        // A null item returns before any view is touched, so a recycled row keeps whatever the
        // previous binding showed.
        if (itemData == null) {
            return;
        }
        DynamicImageView ivHead = convertView.findViewById(R.id.iv_head);
        TextView tvName = convertView.findViewById(com.huancai.shuangyu.R.id.tv_name);
        GenderView genderView = convertView.findViewById(com.huancai.shuangyu.R.id.gender_view);
        // The default user drawable is passed along with the avatar URL.
        ivHead.loadImage(itemData.headPortraitUrl, R.drawable.iv_default_user);
        tvName.setText(itemData.nickName);
        genderView.setGenderView(itemData.sex, itemData.age);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_exchange_receiver;
    }
}
