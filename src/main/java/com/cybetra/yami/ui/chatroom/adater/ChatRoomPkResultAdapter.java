/*
 * Binds each user of a chat room PK result to the single item_chatroom_pk_result layout through
 * BaseQuickAdapter. Each row gets profit, avatar, nickname, head frame and the MVP, wings and cap
 * badges.
 */
package com.cybetra.yami.ui.chatroom.adater;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.ChatRoomPkResultBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

public class ChatRoomPkResultAdapter extends BaseQuickAdapter<ChatRoomPkResultBean.PkResultUserBean, BaseViewHolder> {

    Context context;

    public ChatRoomPkResultAdapter(Context context) {
        super(R.layout.item_chatroom_pk_result);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomPkResultBean.PkResultUserBean item) {
        RadiusImageView imageView = helper.getView(R.id.iv_mic_headImage);
        ImageView iv_user_headFrameUrl = helper.getView(R.id.iv_user_headFrameUrl);
        ImageView ivUserWings = helper.getView(R.id.iv_user_wings);
        ImageView ivUserCap = helper.getView(R.id.iv_user_cap);
        ImageView img_mvp = helper.getView(R.id.img_mvp);
        TextView nicknameTxt = helper.getView(R.id.tv_mic_nickname);
        TextView tv_profit = helper.getView(R.id.tv_value);
        tv_profit.setText("" + NumberFormatUtils.formatAmount(item.profit));
        // The man icon serves as both placeholder and error image, with 180 passed as the resize
        // value.
        ImageLoader.loadResized(imageView, item.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 180);
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the frame.
        // Both branches set visibility because a recycled row would otherwise keep a previous
        // user's frame.
        if (!TextUtils.isEmpty(item.headFrameUrl)) {
            iv_user_headFrameUrl.setVisibility(View.VISIBLE);
            ImageLoader.load(iv_user_headFrameUrl, item.headFrameUrl);
        } else {
            iv_user_headFrameUrl.setVisibility(View.GONE);
        }
        nicknameTxt.setText(item.nickName);
        // Each flag sets its badge to VISIBLE or GONE explicitly, for the same recycling reason.
        img_mvp.setVisibility(item.mvpFlag ? View.VISIBLE : View.GONE);
        ivUserWings.setVisibility(item.wing ? View.VISIBLE : View.GONE);
        ivUserCap.setVisibility(item.hasCap ? View.VISIBLE : View.GONE);
    }
}
