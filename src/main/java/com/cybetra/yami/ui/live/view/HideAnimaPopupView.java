/*
 * Popup that lets the user hide mini gifts, message notices and big gifts, and pick a low or high
 * animation play mode. The constructor seeds the three image views' selected state from the shared
 * HideAnimaInfo and the mode highlight from Hawk storage. Each click flips a selection or stores a
 * new mode, then copies all three selections back into the same info object, so the caller sees
 * changes at once. Cancel and submit only dismiss.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.HideAnimaInfo;

import razerdp.basepopup.BasePopupWindow;

public class HideAnimaPopupView extends BasePopupWindow {
    private Unbinder unbinder = ButterKnife.bind(this, getContentView());
    /**
     * Shared with the caller and written in place after every click. When it is null, selections
     * still show on screen but are not kept anywhere.
     */
    HideAnimaInfo info;
    /**
     * Cancel and submit ids come from com.huancai.shuangyu.R, the rest from com.cybetra.yami.R;
     * the binding resolves them the same way.
     */
    @BindView(com.huancai.shuangyu.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.huancai.shuangyu.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_hide_mini_gift)
    TextView tvHideMiniGift;
    @BindView(R.id.iv_hide_mini_gift)
    ImageView ivHideMiniGift;
    @BindView(R.id.tv_hide_message_notif)
    TextView tvHideMessageNotif;
    @BindView(R.id.iv_hide_message_notif)
    ImageView ivHideMessageNotif;
    @BindView(R.id.tv_hide_big_gift)
    TextView tvHideBigGift;
    @BindView(R.id.iv_hide_big_gift)
    ImageView ivHideBigGift;
    @BindView(R.id.tv_low)
    TextView mTvLow;
    @BindView(R.id.tv_high)
    TextView mTvHigh;

    public HideAnimaPopupView(@NonNull Context context, final HideAnimaInfo info) {
        super(context);
        this.info = info;
        if (this.info != null) {
            ivHideMiniGift.setSelected(this.info.hide_mini_gift);
            ivHideMessageNotif.setSelected(this.info.hide_message);
            ivHideBigGift.setSelected(this.info.hide_big_gift);
        }

        // 读取动画播放模式，默认为 1
        int play_mode = Hawk.get("SP_SVGA_PLAY_MODE", 1);
        // Mode 1 shows tv_low as chosen and mode 0 shows tv_high, so a missing key (default 1)
        // starts on low.
        updatePlayModeView(play_mode);
    }

    /**
     * Only 0 selects tv_high; any other value, for example 2, falls through to the low branch,
     * which matches the 1 stored by tv_low.
     */
    private void updatePlayModeView(int play_mode) {
        if (play_mode == 0) {
            mTvLow.setBackgroundResource(R.drawable.shape_gift_mode_unselect_bg);
            mTvLow.setTextColor(0XFFAEB0B3);
            mTvHigh.setBackgroundResource(R.drawable.shape_gift_mode_select_bg);
            mTvHigh.setTextColor(0XFFFF5D00);
        } else {
            mTvLow.setBackgroundResource(R.drawable.shape_gift_mode_select_bg);
            mTvLow.setTextColor(0XFFFF5D00);
            mTvHigh.setBackgroundResource(R.drawable.shape_gift_mode_unselect_bg);
            mTvHigh.setTextColor(0XFFAEB0B3);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_live_hide_anima);
    }

    @OnClick({com.huancai.shuangyu.R.id.tv_cancel, com.huancai.shuangyu.R.id.tv_submit, R.id.tv_hide_mini_gift, R.id.tv_hide_message_notif, R.id.tv_hide_big_gift, R.id.tv_low, R.id.tv_high})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.tv_cancel:
                dismiss();
                break;
            // Submit behaves like cancel because the earlier clicks have already copied the
            // selections into info.
            case com.huancai.shuangyu.R.id.tv_submit:
                dismiss();
                break;
            case R.id.tv_hide_mini_gift:
                ivHideMiniGift.setSelected(!ivHideMiniGift.isSelected());
                break;
            case R.id.tv_hide_message_notif:
                ivHideMessageNotif.setSelected(!ivHideMessageNotif.isSelected());
                break;
            case R.id.tv_hide_big_gift:
                ivHideBigGift.setSelected(!ivHideBigGift.isSelected());
                break;
            case R.id.tv_low:
                Hawk.put("SP_SVGA_PLAY_MODE", 1);
                updatePlayModeView(1);
                break;
            case R.id.tv_high:
                Hawk.put("SP_SVGA_PLAY_MODE", 0);
                updatePlayModeView(0);
                break;
            default:
                break;
        }
        // Runs after every click, cancel and submit included, so info always mirrors the current
        // image view states.
        if (info != null) {
            info.hide_mini_gift = ivHideMiniGift.isSelected();
            info.hide_message = ivHideMessageNotif.isSelected();
            info.hide_big_gift = ivHideBigGift.isSelected();
        }
    }
}
