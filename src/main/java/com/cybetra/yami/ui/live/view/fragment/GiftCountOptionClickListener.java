/*
 * Handles a tap on one of the fixed count options in the combo area. It closes the count picker if
 * it is open and highlights the tapped option with a yellow pop, which CountColorAnimListener
 * turns back to white. It then restarts the send progress, finds the assemble bean that matches
 * the option's number and calls sendGift with a running index.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.live.utils.GiftUtils;
import com.cybetra.yami.ui.live.utils.LiveAnimUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * 固定数量选项点击
 */
class GiftCountOptionClickListener implements View.OnClickListener {
    final ChatRoomGiftPluginFragment f; final TextView view; private final RelativeLayout layout;/**
     *
     * @param f ChatRoomGiftPluginFragment 的 f 字段
 * @param view 表示 view 字段
     * @param layout the layout
     */

    GiftCountOptionClickListener(ChatRoomGiftPluginFragment f, TextView view, RelativeLayout layout) {
        this.f = f;
        this.view = view;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // Very quick repeat taps are dropped before any state changes.
        if (CommonUtils.isVeryQuickTap()) {
            return;
        }

        if (view.getVisibility()!=View.VISIBLE)
            return;

        // dismissWithAnimation is skipped while an exit animation is already running, so it does
        // not start twice.
        if (f.cllayout.getVisibility() == View.VISIBLE) {
            if (!f.isAnimatingOut) {
                f.dismissWithAnimation();
            }
        }

        // Counters 2 to 4 are reset to the plain background, then the tapped layout gets the
        // selected background. The last call wins even when layout is one of those three.
        layout.setBackgroundResource(R.mipmap.lianji_num);
        f.rel_count2.setBackgroundResource(R.mipmap.lianji_num);
        f.rel_count3.setBackgroundResource(R.mipmap.lianji_num);
        f.rel_count4.setBackgroundResource(R.mipmap.lianji_num);
        layout.setBackgroundResource(R.mipmap.select_ball);
        //重置进度条
        f.mCnpGiftSend.start();

        //单击效果:选中变色并弹起==================================
        //选中的变成黄色
        view.setTextColor(f.getResources().getColor(R.color.color_F6E280));
        ObjectAnimator objectAnimup = LiveAnimUtils.startElasticPop(layout);
        objectAnimup.addListener(new CountColorAnimListener(this));
        f.mCnpGiftSend.setVisibility(View.VISIBLE);
        // num stays 0 if the text cannot be read as a number, so giftClickCount does not change.
        int num = 0;
        try{
            num = NumberFormatUtils.parseIntSafe(view.getText().toString());
        }catch (Exception ignored){ }

        //标识礼物点击
        f.giftClickCount += num;

        String assembleNum = view.getText().toString().trim();

        if (f.assembleBean == null) {
            f.assembleBean = GiftUtils.createDefaultAssembleBean();
        }
        // Tapping the number that is already the current bean's number continues the run and
        // raises propIndex, for example from 1 to 2. A different number restarts at 1 and looks up
        // its assemble bean in the backpack list when the backpack pager is showing, and in the
        // gift list otherwise. The last match wins, and with no match the old bean stays.
        if (TextUtils.equals(f.assembleBean.assembleNum, assembleNum)) {
            f.propIndex++;
        } else {
            f.propIndex = 1;
            if (f.mViewPagerProp.getVisibility() == View.VISIBLE) {//礼物背包里的
                //拿到里面对应的连组
                for (int i = 0; f.propGiftBean.giftAssembleList != null && i < f.propGiftBean.giftAssembleList.size(); i++) {
                    if (TextUtils.equals(f.propGiftBean.giftAssembleList.get(i).assembleNum, assembleNum)) {
                        f.assembleBean = f.propGiftBean.giftAssembleList.get(i);
                    }
                }
            } else {
                //拿到里面对应的连组
                for (int i = 0; f.giftListBean.giftAssembleList != null && i < f.giftListBean.giftAssembleList.size(); i++) {
                    if (TextUtils.equals(f.giftListBean.giftAssembleList.get(i).assembleNum, assembleNum)) {
                        f.assembleBean = f.giftListBean.giftAssembleList.get(i);
                    }
                }
            }
        }

        f.sendGift("" + f.propIndex);
    }
}
