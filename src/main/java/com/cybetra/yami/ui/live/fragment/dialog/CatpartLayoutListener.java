/*
 * Sizes and places ivCatpart after ivCardBg has been laid out, using the bitmap width and height
 * passed in by CardBgBitmapTarget. It scales that size by 0.75, pins the view to the parent's left
 * edge and shifts it so its right edge lands at ivCardBg's width. It then passes those sizes and
 * ivCardBg's on-screen position to ivCatpart's animation setters.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybetra.yami.common.utils.LogUtils;

class CatpartLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CardBgBitmapTarget owner;
    final int width;
    final int height;

    CatpartLayoutListener(CardBgBitmapTarget owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onGlobalLayout() {
        // Returning here skips the removal below, so the listener stays attached and tries again
        // on the next layout.
        if (owner.fragment.ivCatpart == null || owner.fragment.ivCardBg == null
                || owner.fragment.getActivity() == null || owner.fragment.getActivity().isFinishing()) {
            return;
        }
        // Removed first so the resizing below, which requests another layout, runs only once.
        owner.fragment.ivCardBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int[] location = new int[2];
        owner.fragment.ivCardBg.getLocationOnScreen(location);


        int x = location[0];
        int y = location[1];

        LogUtils.log("== x : " + x+" y : "+ y + " w "+ owner.fragment.ivCatpart.getWidth() + " h " + owner.fragment.ivCatpart.getHeight());

        // Fall back to the visible rect when the screen location is not yet known
        if (x ==0 || y == 0){
            Rect rect = new Rect();
            owner.fragment.ivCardBg.getGlobalVisibleRect(rect);
            x = rect.left;
            y = rect.top;
            LogUtils.log("== top : " + rect.top+" left : "+ rect.left);
        }


        owner.fragment.ivCardBg.getLocationOnScreen(location);
        //重新设置宽高
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) owner.fragment.ivCatpart.getLayoutParams();
        // -1 clears the right constraint and 0 ties the left edge to the parent, so only the
        // translation sets the horizontal position.
        lp.rightToRight = -1;
        lp.leftToLeft = 0;
        lp.width = (int) (width*0.75);
        lp.height = (int) (height*0.75);

        owner.fragment.ivCatpart.setLayoutParams(lp);
        // Example: a 400x300 bitmap gives a 300x225 view; if ivCardBg is 1080 wide, translationX
        // is 780, which puts the view's right edge at 1080.
        owner.fragment.ivCatpart.setTranslationX(owner.fragment.ivCardBg.getWidth() - (int) (width*0.75));

        //对动画参数赋值
        owner.fragment.ivCatpart.setWidthFloat((int) (width*0.75));
        owner.fragment.ivCatpart.setHeightFloat((int) (height*0.75));
        owner.fragment.ivCatpart.setScreenWidth(owner.fragment.ivCardBg.getWidth());
        owner.fragment.ivCatpart.setScreenHeight(owner.fragment.ivCardBg.getHeight());
        owner.fragment.ivCatpart.setxCorrection(x);////第一帧在屏幕中的XY坐标
        owner.fragment.ivCatpart.setyCorrection(y);
    }
}
