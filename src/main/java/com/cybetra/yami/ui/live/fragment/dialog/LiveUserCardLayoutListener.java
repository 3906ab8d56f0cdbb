/*
 * Waits for the card background to finish layout, then sizes ivCatpart to three quarters of the
 * loaded bitmap's width and height and aligns it with the background's right edge. It also hands
 * ivCatpart the background's size and on-screen origin through its setters. The bitmap target
 * passes in the bitmap size and supplies the fragment whose views are read.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybetra.yami.common.utils.LogUtils;

class LiveUserCardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final int height;
    final LiveUserCardBitmapTarget bitmapTarget;
    final int width;

    LiveUserCardLayoutListener(LiveUserCardBitmapTarget liveUserCardBitmapTarget, int i, int i2) {
        this.bitmapTarget = liveUserCardBitmapTarget;
        this.width = i;
        this.height = i2;
    }

    @Override
    public void onGlobalLayout() {
        // Repeats the bitmap target's guard, because the fragment may be torn down between the
        // image load and this layout pass.
        if (!(this.bitmapTarget.fragment.ivCatpart == null || this.bitmapTarget.fragment.ivCardBg == null || this.bitmapTarget.fragment.getActivity() == null || this.bitmapTarget.fragment.getActivity().isFinishing())) {
            // Removed first, so the layout pass that its own layout-param change triggers does not
            // run the sizing again.
            this.bitmapTarget.fragment.ivCardBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            int[] iArr = new int[2];
            this.bitmapTarget.fragment.ivCardBg.getLocationOnScreen(iArr);
            int i = iArr[0];
            int i2 = iArr[1];
            LogUtils.log("== x : " + i + " y : " + i2 + " w " + this.bitmapTarget.fragment.ivCatpart.getWidth() + " h " + this.bitmapTarget.fragment.ivCatpart.getHeight());
            // If either screen coordinate is zero, both coordinates are replaced by the top-left
            // corner of the background's globally visible rectangle.
            if (i == 0 || i2 == 0) {
                Rect rect = new Rect();
                this.bitmapTarget.fragment.ivCardBg.getGlobalVisibleRect(rect);
                i = rect.left;
                i2 = rect.top;
                LogUtils.log("== top : " + rect.top + " left : " + rect.left);
            }
            int i3 = i2;
            // This second lookup only refills iArr. The corrections set below use i and i3 from
            // above.
            this.bitmapTarget.fragment.ivCardBg.getLocationOnScreen(iArr);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.bitmapTarget.fragment.ivCatpart.getLayoutParams();
            // Clearing the right constraint (-1) and tying the left edge to the parent (id 0) lets
            // translationX alone set the horizontal position.
            layoutParams.rightToRight = -1;
            layoutParams.leftToLeft = 0;
            // Example: a 400 by 200 bitmap gives a 300 by 150 view, and each product is truncated
            // to an int.
            layoutParams.width = (int) (((double) this.width) * 0.75d);
            layoutParams.height = (int) (((double) this.height) * 0.75d);
            this.bitmapTarget.fragment.ivCatpart.setLayoutParams(layoutParams);
            // Moves the view right by the background width minus the scaled width. For a 600 px
            // background and a 300 px view, the shift is 300, so the right edges line up.
            this.bitmapTarget.fragment.ivCatpart.setTranslationX((float) (this.bitmapTarget.fragment.ivCardBg.getWidth() - ((int) (((double) this.width) * 0.75d))));
            this.bitmapTarget.fragment.ivCatpart.setWidthFloat((int) (((double) this.width) * 0.75d));
            this.bitmapTarget.fragment.ivCatpart.setHeightFloat((int) (((double) this.height) * 0.75d));
            this.bitmapTarget.fragment.ivCatpart.setScreenWidth(this.bitmapTarget.fragment.ivCardBg.getWidth());
            this.bitmapTarget.fragment.ivCatpart.setScreenHeight(this.bitmapTarget.fragment.ivCardBg.getHeight());
            // The corrections are the origin found above, taken either from the screen location or
            // from the visible-rect fallback.
            this.bitmapTarget.fragment.ivCatpart.setxCorrection(i);
            this.bitmapTarget.fragment.ivCatpart.setyCorrection(i3);
        }
    }
}
