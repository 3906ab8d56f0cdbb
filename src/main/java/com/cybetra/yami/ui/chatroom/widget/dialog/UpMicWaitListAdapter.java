/*
 * Binds each WaitListBean into a queue row: the position number, nickname, avatar with an optional
 * frame, age, level badge, sex label and a manager badge chosen by manageLevel. The hold-up button
 * depends on the CRMicWaitBean of the popup's current tab, so each row shows the state of
 * whichever tab was current when it was bound. Its click posts message 2002 with the user's ids
 * and mic type to the handler given at construction.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.CRMicWaitBean;
import com.cybetra.yami.ui.chatroom.model.WaitListBean;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

/**
 * One queue row of the two-queue popup, as the single-queue popup's rows: the user, and for
 * managers (levels 1 and 5) a hold-up button that asks the room (message 2002) to put the user on a
 * mic, lit when the queue of the tab shown has a free mic.
 */
class UpMicWaitListAdapter extends BaseQuickAdapter<WaitListBean, BaseViewHolder> {
    final MultipleTypeUpMicManagePopupView popup;
    final Handler handler;

    UpMicWaitListAdapter(MultipleTypeUpMicManagePopupView popup, int layoutResId, Handler handler) {
        super(layoutResId);
        this.popup = popup;
        this.handler = handler;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitListBean item) {
        DynamicImageView userIcon = (DynamicImageView) helper.getView(R.id.img_avatar);
        ImageView frameView = (ImageView) helper.getView(R.id.iv_user_headFrameUrl);
        helper.setText(R.id.txt_nickName, item.nickName + "");
        // Numbering is 1-based from the adapter position, so the first row shows 1.
        helper.setText(R.id.tv_num, (helper.getAdapterPosition() + 1) + "");
        int level = item.manageLevel;
        // Levels 0 and 5 get no badge icon. Every other level gets one: the big-admin icon only
        // for level 9, and the admin icon for any other value, including 1.
        if (level == 0 || level == 5) {
            helper.setGone(R.id.iv_iden, false);
        } else {
            helper.setGone(R.id.iv_iden, true);
            helper.setImageResource(R.id.iv_iden, (level == 1 || level != 9) ? R.mipmap.icon_admin : R.mipmap.icon_big_admin);
        }
        userIcon.loadImage(item.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
        // An empty or null frame URL hides the frame view, so a recycled row does not keep a
        // previous user's frame.
        if (TextUtils.isEmpty(item.headFrameUrl)) {
            frameView.setVisibility(View.GONE);
        } else {
            frameView.setVisibility(View.VISIBLE);
            ImageLoader.loadWithPlaceholderAndSize(frameView, item.headFrameUrl, R.mipmap.icon_man, R.mipmap.icon_man);
        }
        helper.setText(com.huancai.shuangyu.R.id.tv_age, item.age + "");
        helper.setText(com.huancai.shuangyu.R.id.txt_level, item.customerLevel + "");
        helper.getView(R.id.ll_level).setBackgroundDrawable(UserViewUtils.getLevelBackground(item.customerLevel));
        // Only sex 1 gets the male label and icon; any other value, including 0, gets the female
        // ones.
        boolean male = item.sex == 1;
        helper.getView(R.id.ll_sex).setBackgroundResource(male ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        helper.setImageResource(R.id.img_sex, male ? R.drawable.man_icon : R.drawable.iv_woman_icon);

        TextView tvUpMic = (TextView) helper.getView(R.id.tv_up_mic);
        CRMicWaitBean bean = popup.currentTab == 0 ? popup.leftWaitBean : popup.rightWaitBean;
        // The button is shown only when the logged-in user's manage level on the current tab is 1
        // or 5. micFree 1 draws it in the red style, and any other value draws it in grey.
        if (bean != null && (bean.loginManageLevel == 1 || bean.loginManageLevel == 5)) {
            tvUpMic.setVisibility(View.VISIBLE);
            tvUpMic.setText("抱上麦序");
            if (bean.micFree == 1) {
                tvUpMic.setTextColor(popup.getContext().getResources().getColor(R.color.color_262626));
                tvUpMic.setBackground(popup.getContext().getResources().getDrawable(R.drawable.shape_btn_line_red_16));
            } else {
                tvUpMic.setTextColor(popup.getContext().getResources().getColor(R.color.udesk_color_text_gray));
                tvUpMic.setBackground(popup.getContext().getResources().getDrawable(R.drawable.shape_btn_line_grey_16));
            }
        } else {
            tvUpMic.setVisibility(View.GONE);
        }
        // Each click builds a fresh message 2002 carrying this row's uid, its customerId as a
        // string and its micType; with no handler the click does nothing.
        tvUpMic.setOnClickListener(v -> {
            if (handler == null) {
                return;
            }
            Message message = Message.obtain();
            message.what = 2002;
            Bundle bundle = new Bundle();
            bundle.putString("extra_user_id", item.uid);
            bundle.putString("extra_customer_id", item.customerId + "");
            bundle.putInt("EXTRA_WEDDING_MIC_TYPE", item.micType);
            message.setData(bundle);
            handler.sendMessage(message);
        });
    }
}
