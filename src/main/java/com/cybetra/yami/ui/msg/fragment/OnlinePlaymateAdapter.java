/*
 * Binds the online playmate cards in MessageListFragment. Each card shows avatar, nickname, sex
 * icon and a status line, with its width taken from the fragment. roomType chooses both the status
 * text and colour and the screen a tap opens. A tap first drops fast repeats, then logs a tracking
 * event with the card's position counted from 1, then navigates. The fragment's itemWidth and
 * presenter are read at bind and tap time, so both must be set before the list is shown.
 */
package com.cybetra.yami.ui.msg.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.activity.BombCatActivity;
import com.cybetra.yami.ui.game.activity.CanvasActivity;
import com.cybetra.yami.ui.game.activity.GuessActivity;
import com.cybetra.yami.ui.game.activity.HiderActivity;
import com.cybetra.yami.ui.game.activity.WolfActivity;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

/**
 * Each row is an AttentionAndFansBean bound into a plain BaseViewHolder.
 */
class OnlinePlaymateAdapter extends BaseQuickAdapter<AttentionAndFansBean, BaseViewHolder> {

    /**
     * 对外部类 {@link MessageListFragment} 的强引用
     * 以便获取其内部的 {@code itemWidth} 与 {@code presenter}
     */
    final MessageListFragment fragment;

    /**
     * The layoutResId layout must hold rl_recommend_root directly inside a LinearLayout, because
     * convert casts its layout params to LinearLayout.LayoutParams.
     */
    OnlinePlaymateAdapter(MessageListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    /** The width of one card. */
    float itemWidth() {
        // The width is read on every bind, so a value changed in the fragment applies to cards
        // bound after the change.
        return fragment.itemWidth;
    }

    /** Enters the party room of the card's user (room type 2). */
    void joinRoom(AttentionAndFansBean bean) {
        // Only customerId and roomId come from the bean; the second argument is null and the last
        // is an empty string.
        fragment.presenter.joinRoom(bean.customerId, null, bean.roomId, "");
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AttentionAndFansBean attentionAndFansBean) {
        View view = baseViewHolder.itemView;
        RelativeLayout rlRecommendRoot = view.findViewById(R.id.rl_recommend_root);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlRecommendRoot.getLayoutParams();
        // The cast truncates the float width, so 120.7 becomes 120.
        layoutParams.width = (int) itemWidth();

        CircleImageView ivRecommendAvatar = view.findViewById(R.id.iv_recommend_avatar);
        ImageView ivRecommendSex = view.findViewById(R.id.iv_recommend_sex);
        TextView tvRecommendNick = view.findViewById(R.id.iv_recommend_nick);
        TextView tvRecommendDesc = view.findViewById(R.id.iv_recommend_desc);

        tvRecommendNick.setText(attentionAndFansBean.nickName);
        ImageLoader2.load(ivRecommendAvatar, attentionAndFansBean.headPortraitUrl, R.drawable.default_image);
        // Sex "1" picks the male icon; any other value, null included, picks the other icon.
        ivRecommendSex.setImageResource("1".equals(attentionAndFansBean.sex) ? R.mipmap.icon_canvas_user_sex_man : R.mipmap.icon_canvas_user_sex_wuman);

        // The plain online label shows only when onlineState and roomType are both 0. An online
        // user in a room falls through to the roomType branches, and a user with roomType 0 and a
        // nonzero onlineState gets offlineDesc.
        if (0 == attentionAndFansBean.onlineState && 0 == attentionAndFansBean.roomType) {
            tvRecommendDesc.setText("在线");
            tvRecommendDesc.setTextColor(mContext.getResources().getColor(R.color.color_8F92B7));
        } else {
            // Types 1 and 2 each have their own colour, while types 3 to 8 share one colour and
            // differ only in the game label.
            if (attentionAndFansBean.roomType == 1) {
                tvRecommendDesc.setText("正在玩听听");
                tvRecommendDesc.setTextColor(mContext.getResources().getColor(R.color.color_11E682));
            } else if (attentionAndFansBean.roomType == 2) {
                tvRecommendDesc.setText("正在玩派对");
                tvRecommendDesc.setTextColor(mContext.getResources().getColor(R.color.color_FFA627));
            } else if (attentionAndFansBean.roomType == 3) {
                tvRecommendDesc.setText("正在玩你画我猜");
                tvRecommendDesc.setTextColor(mContext.getResources().getColor(R.color.color_867BFF));
            } else if (attentionAndFansBean.roomType == 4) {
                tvRecommendDesc.setText("正在玩谁是卧底");
                tvRecommendDesc.setTextColor(mContext.getResources().getColor(R.color.color_867BFF));
            } else if (attentionAndFansBean.roomType == 5) {
                tvRecommendDesc.setText("正在玩狼人杀");
                tvRecommendDesc.setTextColor(mContext.getResources().getColor(R.color.color_867BFF));
            } else if (attentionAndFansBean.roomType == 6) {
                tvRecommendDesc.setText("正在玩你说我猜");
                tvRecommendDesc.setTextColor(mContext.getResources().getColor(R.color.color_867BFF));
            } else if (attentionAndFansBean.roomType == 7) {
                tvRecommendDesc.setText("正在玩闪弹猫");
                tvRecommendDesc.setTextColor(mContext.getResources().getColor(R.color.color_867BFF));
            } else if (attentionAndFansBean.roomType == 8) {
                tvRecommendDesc.setText("正在玩真爱桌球");
                tvRecommendDesc.setTextColor(mContext.getResources().getColor(R.color.color_867BFF));
            } else {
                // This branch is reached for roomType 0 with a nonzero onlineState and for any
                // type outside 1 to 8, negative ones included.
                tvRecommendDesc.setText(attentionAndFansBean.offlineDesc);
                tvRecommendDesc.setTextColor(mContext.getResources().getColor(R.color.color_8F92B7));
            }
        }
        // The listener is set again on every bind, so the bean it captures always matches the item
        // now in this recycled holder.
        view.setOnClickListener(v -> {
            // A tap that CommonUtils reports as a fast repeat is dropped before any tracking or
            // navigation.
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }

            // 在线玩友点击 online_playmate_click
            TrackingHelper.trackClickEventWithMap("online_playmate_click", "在线玩友点击", "message_center_page", "message_center_page", NSMap.create().put("location_id", ((baseViewHolder.getAdapterPosition() + 1) + "")).put("anchor_user_id", attentionAndFansBean.customerId).put("room_id", attentionAndFansBean.roomId + "").get());

            // The tracking call above sends getAdapterPosition() + 1, so the first card logs "1".
            // The branches below use the same roomType codes as the status text, and each of types
            // 1 to 8 passes roomId with its own fixed source string.
            if (attentionAndFansBean.roomType == 1) {
                AudienceActivity.start(mContext, null, String.valueOf(attentionAndFansBean.roomId), "12");
            } else if (attentionAndFansBean.roomType == 2) {
                // Type 2 is routed through joinRoom to the presenter instead of starting an
                // activity here.
                joinRoom(attentionAndFansBean);
            } else if (attentionAndFansBean.roomType == 3) {
                CanvasActivity.start(mContext, attentionAndFansBean.roomId, "1");
            } else if (attentionAndFansBean.roomType == 4) {
                HiderActivity.start(mContext, attentionAndFansBean.roomId, "2");
            } else if (attentionAndFansBean.roomType == 5) {
                WolfActivity.startWithRoomId(mContext, attentionAndFansBean.roomId, "3");
            } else if (attentionAndFansBean.roomType == 6) {
                GuessActivity.launchRoomId(mContext, attentionAndFansBean.roomId, "4");
            } else if (attentionAndFansBean.roomType == 7) {
                BombCatActivity.start(mContext, attentionAndFansBean.roomId, "5");
            } else if (attentionAndFansBean.roomType == 8) {
                BilliardsActivity.start(mContext, attentionAndFansBean.roomId, "6");
            } else if (attentionAndFansBean.roomType > 8) {
                ToastUtils.show("当前版本不支持该游戏，请更新最新版本");
            } else {
                // Reached for roomType 0 or a negative type; it opens the user's home page by
                // customerId.
                PersonalHomePageActivity.start(mContext, attentionAndFansBean.customerId, 1);
            }
        });
    }
}
