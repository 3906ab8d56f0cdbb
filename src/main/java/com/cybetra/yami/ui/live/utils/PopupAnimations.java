package com.cybetra.yami.ui.live.utils;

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
        // Enter and exit are mirror images, 1f to 0f and 0f to 1f, both with 300. The other two
        // methods use the library defaults instead.
        popup.j(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)  // 设置弹窗位置在底部
                .b(PopupAnimationUtils.createAnimation(1f, 0f, 300))  // 入场动画
                .a(PopupAnimationUtils.createAnimation(0f, 1f, 300));  // 出场动画
        popup.f(true);
        popup.P();
    }

    /**
     * 应用底部弹窗样式（仅配置样式，不显示）
     *
     * @param popup 要配置的BasePopupWindow实例
     */
    public static void applyBottomStyle(BasePopupWindow popup) {
        popup.j(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)  // 设置弹窗位置在底部
                .b(PopupAnimationUtils.createDefaultAnimation(true))  // 默认入场动画
                .a(PopupAnimationUtils.createDefaultAnimation(false))  // 默认出场动画
                .f(true)
                .e(android.R.color.transparent);  // 透明背景
    }

    /**
     * 应用顶部弹窗样式，并设置偏移
     */
    public static void showAtTopOffset(BasePopupWindow popup, int verticalOffset) {
        // Unlike showFromBottom, this only chains the style setters. verticalOffset is applied
        // last, on top of the top-centred gravity.
        popup.j(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                .b(PopupAnimationUtils.createDefaultAnimation(true))
                .a(PopupAnimationUtils.createDefaultAnimation(false))
                .f(true)
                .e(android.R.color.transparent)
                .m(verticalOffset);
    }

}
