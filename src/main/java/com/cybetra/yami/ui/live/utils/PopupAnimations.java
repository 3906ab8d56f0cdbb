/*
 * Configures a BasePopupWindow's gravity, show and dismiss animations and outside-tap dismissal.
 * showFromBottom also shows the popup. applyBottomStyle and showAtTopOffset only configure it, so
 * their callers must call showPopupWindow themselves.
 */
package com.cybetra.yami.ui.live.utils;

import android.graphics.Color;
import android.view.Gravity;

import com.quatatec.plus.statistic.anim.PopupAnimationUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 弹窗位置与动画的配置工具类
 */
public class PopupAnimations {

    /**
     * 底部弹窗：设置位置与动画后弹出
     *
     * @param popup 要应用动画的BasePopupWindow实例
     */
    public static void showFromBottom(BasePopupWindow popup) {
        // The show animation goes from 1f to 0f and the dismiss animation from 0f to 1f, each with
        // 300 passed to createAnimation.
        popup.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)  // 设置弹窗位置在底部
                .setShowAnimation(PopupAnimationUtils.createAnimation(1f, 0f, 300))  // 入场动画
                .setDismissAnimation(PopupAnimationUtils.createAnimation(0f, 1f, 300));  // 出场动画
        // Set on its own line because the chain above ends at setDismissAnimation. The background
        // is left as it is here, whereas the other two methods make it transparent.
        popup.setOutSideDismiss(true);
        popup.showPopupWindow();
    }

    /**
     * 应用底部弹窗样式（仅配置样式，不显示）
     *
     * @param popup 要配置的BasePopupWindow实例
     */
    public static void applyBottomStyle(BasePopupWindow popup) {
        popup.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)  // 设置弹窗位置在底部
                .setShowAnimation(PopupAnimationUtils.createDefaultAnimation(true))  // 默认入场动画
                .setDismissAnimation(PopupAnimationUtils.createDefaultAnimation(false))  // 默认出场动画
                .setOutSideDismiss(true)
                .setBackgroundColor(Color.TRANSPARENT);  // 透明背景
    }

    /**
     * 应用顶部弹窗样式，并设置偏移
     */
    public static void showAtTopOffset(BasePopupWindow popup, int verticalOffset) {
        // Same setup as applyBottomStyle, but anchored to the top and shifted by verticalOffset.
        popup.setPopupGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                .setShowAnimation(PopupAnimationUtils.createDefaultAnimation(true))
                .setDismissAnimation(PopupAnimationUtils.createDefaultAnimation(false))
                .setOutSideDismiss(true)
                .setBackgroundColor(Color.TRANSPARENT)
                .setOffsetY(verticalOffset);
    }

}
