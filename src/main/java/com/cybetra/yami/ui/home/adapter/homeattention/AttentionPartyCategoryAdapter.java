/*
 * Binds one favourited party-room row per MyChatCollectBean into item_attention_party_room: cover
 * image, lock overlay, title, optional rank label, ID text, animated hot icon with its value, and
 * a gradient-backed type tag. The list adapter calls convert for every row it shows, recycled ones
 * included, so each view's state is set on both branches and does not carry over the previous
 * item's look. Taps go to a PartyCategoryItemClickListener built from the adapter and the bound
 * bean.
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
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.user.bean.MyChatCollectBean;

public class AttentionPartyCategoryAdapter extends BaseQuickAdapter<MyChatCollectBean, BaseViewHolder> {

    public AttentionPartyCategoryAdapter() {
        super(R.layout.item_attention_party_room);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyChatCollectBean myCollectBean) {
        View itemView = holder.itemView;
        // The card shadow is applied before the null check, so even a row with no bean gets the
        // white background and 4dp shadow.
        ShadowDrawable.setShadowDrawable((RelativeLayout) itemView.findViewById(R.id.rl_root), Color.parseColor("#ffffff"), DensityUtils.dp2px(itemView.getContext(), 4.0F), Color.parseColor("#80D9DADD"), DensityUtils.dp2px(itemView.getContext(), 4.0F), 2, 4);
        if (myCollectBean != null) {
            DynamicImageView iv_party_logo = itemView.findViewById(R.id.iv_party_logo);
            RelativeLayout RadiusRelativeLayout = (RadiusRelativeLayout) itemView.findViewById(R.id.lock_ly);
            TextView iv_party_name = itemView.findViewById(R.id.iv_party_name);
            TextView hot_rank = itemView.findViewById(R.id.home_chat_rank_label_tv);
            TextView tv_party_number = itemView.findViewById(R.id.tv_party_number);
            ImageView ivHotIcon = itemView.findViewById(R.id.ivHotIcon);
            TextView tvHotNumber = itemView.findViewById(R.id.tvHotNumber);
            TextView tv_party_type = itemView.findViewById(R.id.tv_party_type);

            iv_party_logo.loadImage(myCollectBean.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 225);
            // Only the exact string "1" shows the lock overlay; any other value, null included,
            // hides it.
            if ("1".equals(myCollectBean.lockState)) {
                RadiusRelativeLayout.setVisibility(View.VISIBLE);
            } else {
                RadiusRelativeLayout.setVisibility(View.GONE);
            }
            iv_party_name.setText(myCollectBean.roomTitle);
            // An empty or null label hides the rank tag rather than showing an empty badge.
            if (TextUtils.isEmpty(myCollectBean.label)) {
                hot_rank.setVisibility(View.GONE);
            } else {
                hot_rank.setText(myCollectBean.label);
                hot_rank.setVisibility(View.VISIBLE);
            }
            tv_party_number.setText("ID: " + myCollectBean.roomName.trim());

            // The icon's drawable is expected to be an AnimationDrawable; checking isRunning keeps
            // a rebind from restarting its frames.
            AnimationDrawable anim = (AnimationDrawable) ivHotIcon.getDrawable();
            if (!anim.isRunning())
                anim.start();
            tvHotNumber.setText(myCollectBean.hotValue + "");
            tv_party_type.setBackground(GradientUtils.getGradientDrawable(tv_party_type.getContext(), myCollectBean.labelLeftColor, myCollectBean.labelRightColor));
            tv_party_type.setText(myCollectBean.chatTypeName);

            // Setting a fresh listener on each bind ties the tap to this row's bean, not to
            // whatever the recycled view held before.
            holder.itemView.setOnClickListener(new PartyCategoryItemClickListener(this, myCollectBean));
        }
    }
}
