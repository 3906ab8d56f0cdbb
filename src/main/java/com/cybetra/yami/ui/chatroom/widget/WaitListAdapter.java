/*
 * Binds each row of the popup's mic wait queue: nickname, 1-based queue number, manager badge,
 * avatar and frame, age, level, sex styling and an up-mic button. The button's visibility, label
 * and colors come from the popup's shared micWaitBean, which is read fresh on every bind. A tap on
 * the button goes through MicUpClickListener to the handler given here.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.Handler;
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

import java.util.List;

class WaitListAdapter extends BaseQuickAdapter<WaitListBean, BaseViewHolder> {
    final UpMicManagePopup popup;
    /**
     * Mode 3 takes the button label from the popup's setHoldUpText, using the row's mic type; any
     * other mode uses a fixed label.
     */
    final int mode;
    final Handler handler;

    WaitListAdapter(UpMicManagePopup upMicManagePopup, int layoutResId, List list, int mode, Handler handler) {
        super(layoutResId, list);
        this.popup = upMicManagePopup;
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WaitListBean item) {
        DynamicImageView userIcon = (DynamicImageView) helper.getView(R.id.img_avatar);
        ImageView imageViewUserFrame = (ImageView) helper.getView(R.id.iv_user_headFrameUrl);
        // Appending an empty string turns a null name into the text null rather than failing.
        helper.setText(R.id.txt_nickName, item.nickName + "");
        // The row number is the adapter position plus one, so position 0 shows 1.
        helper.setText(R.id.tv_num, (helper.getAdapterPosition() + 1) + "");
        int i = item.manageLevel;
        // Levels 0 and 5 show no badge. Level 9 gets the big admin icon, and every other level,
        // such as 1 or 3, gets the admin icon, because the condition reduces to i != 9.
        if (i == 0 || i == 5) {
            helper.setGone(R.id.iv_iden, false);
        } else {
            helper.setGone(R.id.iv_iden, true);
            helper.setImageResource(R.id.iv_iden, (i == 1 || i != 9) ? R.mipmap.icon_admin : R.mipmap.icon_big_admin);
        }
        userIcon.loadImage(item.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
        if (TextUtils.isEmpty(item.headFrameUrl)) {
            // A null or empty frame URL hides the frame, so a recycled row shows no earlier frame.
            imageViewUserFrame.setVisibility(View.GONE);
        } else {
            imageViewUserFrame.setVisibility(View.VISIBLE);
            ImageLoader.loadWithPlaceholderAndSize(imageViewUserFrame, item.headFrameUrl, R.mipmap.icon_man, R.mipmap.icon_man);
        }
        helper.setText(com.huancai.shuangyu.R.id.tv_age, item.age + "");
        helper.setText(com.huancai.shuangyu.R.id.txt_level, item.customerLevel + "");
        helper.getView(R.id.ll_level).setBackgroundDrawable(UserViewUtils.getLevelBackground(item.customerLevel));
        // Only sex 1 gets the male background and icon; 0 and any other value get the female ones.
        int isMale = item.sex == 1 ? 1 : 0;
        helper.getView(R.id.ll_sex).setBackgroundResource(isMale != 0 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        helper.setImageResource(R.id.img_sex, isMale != 0 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
        TextView tvUpMic = (TextView) helper.getView(R.id.tv_up_mic);
        CRMicWaitBean bean = this.popup.micWaitBean;
        // With no wait data the button keeps whatever state the recycled row had: it is neither
        // shown, hidden nor restyled.
        if (bean != null) {
            // Only login manage levels 1 and 5 see the button; every other level has it hidden.
            if (bean.loginManageLevel == 1 || bean.loginManageLevel == 5) {
                tvUpMic.setVisibility(View.VISIBLE);
                if (this.mode == 3) {
                    this.popup.setHoldUpText(tvUpMic, item.micType);
                } else {
                    tvUpMic.setText("抱上麦序");
                }
                // Outside link mode 1, micFree alone decides: 1 gives the dark text and red-line
                // style, and anything else gives the grey style.
                if (bean.linkMicMode != 1) {
                    if (bean.micFree == 1) {
                        tvUpMic.setTextColor(this.popup.getContext().getResources().getColor(R.color.color_262626));
                        tvUpMic.setBackground(this.popup.getContext().getResources().getDrawable(R.drawable.shape_btn_line_red_16));
                    } else {
                        tvUpMic.setTextColor(this.popup.getContext().getResources().getColor(R.color.udesk_color_text_gray));
                        tvUpMic.setBackground(this.popup.getContext().getResources().getDrawable(R.drawable.shape_btn_line_grey_16));
                    }
                } else if ((item.sex == 0 && bean.micFreeWoMan == 1) || (item.sex == 1 && bean.micFreeMan == 1)) {
                    // In link mode 1, a row whose own sex flag is set gets the red style;
                    // otherwise micFree decides. For example, sex 1 with micFreeMan 0 and micFree
                    // 1 still gets red.
                    tvUpMic.setTextColor(this.popup.getContext().getResources().getColor(R.color.color_262626));
                    tvUpMic.setBackground(this.popup.getContext().getResources().getDrawable(R.drawable.shape_btn_line_red_16));
                } else if (bean.micFree == 1) {
                    tvUpMic.setTextColor(this.popup.getContext().getResources().getColor(R.color.color_262626));
                    tvUpMic.setBackground(this.popup.getContext().getResources().getDrawable(R.drawable.shape_btn_line_red_16));
                } else {
                    tvUpMic.setTextColor(this.popup.getContext().getResources().getColor(R.color.udesk_color_text_gray));
                    tvUpMic.setBackground(this.popup.getContext().getResources().getDrawable(R.drawable.shape_btn_line_grey_16));
                }
            } else {
                tvUpMic.setVisibility(View.GONE);
            }
        }
        // The listener is replaced on every bind, so a recycled button always sends the current
        // row's ids.
        tvUpMic.setOnClickListener(new MicUpClickListener(this, item));
    }
}
