/*
 * Binds followed party rooms into a BaseQuickAdapter list, one card per MyChatCollectBean, using
 * the same item layout and fields as AttentionPartyRoomAdapter. Each bind draws the card shadow
 * and fills in the logo, lock badge, title, rank label, room ID, hot value and a gradient type
 * tag. It then attaches a ChatRoomClickListener for that item.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.widget.radius.RadiusRelativeLayout;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.user.bean.MyChatCollectBean;

/**
 * 关注页面派对房间
 */
public class AttentionPartyAdapter extends BaseQuickAdapter<MyChatCollectBean, BaseViewHolder> {
    public AttentionPartyAdapter() {
        super(R.layout.item_attention_party_room);
    }

    @Override protected void convert(BaseViewHolder helper, MyChatCollectBean item) {
        View contentView = helper.itemView;
        // The shadow is applied on every bind and before the null check, so even a null item keeps
        // the white card background with its translucent grey shadow.
        ShadowDrawable.setShadowDrawable((RelativeLayout) contentView.findViewById(R.id.rl_root), Color.parseColor("#ffffff"), DensityUtils.dpToPx(contentView.getContext(), 4),
                Color.parseColor("#80D9DADD"), DensityUtils.dpToPx(contentView.getContext(), 4), 2, 4);
        if (item != null){
            DynamicImageView ivPartyLogo = contentView.findViewById(R.id.iv_party_logo);
            RadiusRelativeLayout lockLy = contentView.findViewById(R.id.lock_ly);
            TextView ivPartyName = contentView.findViewById(R.id.iv_party_name);
            TextView tvChatRankLabel = contentView.findViewById(R.id.home_chat_rank_label_tv);
            TextView mEtPartyNumber = contentView.findViewById(R.id.tv_party_number);
            ImageView ivHotValue = contentView.findViewById(R.id.ivHotIcon);
            TextView mTvHotValue = contentView.findViewById(R.id.tvHotNumber);
            TextView tvPartyType = contentView.findViewById(R.id.tv_party_type);
            ivPartyLogo.loadImage (item.imgUrl,R.drawable.iv_yujiazai_home,R.drawable.iv_yujiazai_home,225);
            // lockState is compared as the string "1". Any other value, including null, hides the
            // lock badge, and both branches set visibility so a recycled card is reset.
            if ("1".equals(item.lockState)){
                lockLy.setVisibility(View.VISIBLE);
            }else {
                lockLy.setVisibility(View.GONE);
            }
            ivPartyName.setText(item.roomTitle);
            // A null or empty label hides the rank label, so a recycled view does not keep the
            // previous room's text.
            if (TextUtils.isEmpty(item.label)){
                tvChatRankLabel.setVisibility(View.GONE);
            }else {
                tvChatRankLabel.setText(item.label);
                tvChatRankLabel.setVisibility(View.VISIBLE);
            }
            mEtPartyNumber.setText("ID: " + item.roomName);
            // The hot icon's drawable must be an AnimationDrawable from the layout, or this cast
            // fails. It is started only when not already running, so rebinding a recycled row does
            // not restart the animation.
            AnimationDrawable drawable = (AnimationDrawable) ivHotValue.getDrawable();
            if (!drawable.isRunning()) {
                drawable.start();
            }
            // Concatenating with an empty string turns hotValue into text whatever its type.
            mTvHotValue.setText("" + item.hotValue);
            tvPartyType.setBackground(DrawableUtils.createGradientDrawable(tvPartyType.getContext(), item.labelLeftColor, item.labelRightColor));
            tvPartyType.setText(item.chatTypeName);
            helper.itemView.setOnClickListener(new ChatRoomClickListener(this,item));

        }
    }
}
