/*
 * Positions the ivCatpart image over the card background once that background has been laid out.
 * It takes the bitmap's pixel size from GameCardBitmapTarget and sizes the image to three quarters
 * of it. It then aligns the image's right edge with the background's width and hands the
 * background's size and screen offset to the image view.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybetra.yami.common.utils.LogUtils;

class GameCardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final GameCardBitmapTarget owner;

  final int width;

  final int height;

  GameCardLayoutListener(GameCardBitmapTarget owner, int width, int height) {
    this.owner = owner;
    this.width = width;
    this.height = height;
  }

  @Override
  public void onGlobalLayout() {
    if (owner.fragment.ivCatpart == null
        || owner.fragment.ivCardBg == null
        || owner.fragment.getActivity() == null
        || owner.fragment.getActivity().isFinishing()) {
      return;
    }
    // Removing itself first means the sizing runs on one layout pass only.
    owner.fragment.ivCardBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    int componentWidth;
    int componentHeight;
    int[] componentLocation;
    componentLocation = new int[2];
    owner.fragment.ivCardBg.getLocationOnScreen(componentLocation);
    // These two hold the background's screen x and y, not sizes, and they become the correction
    // offsets below.
    componentWidth = componentLocation[0];
    componentHeight = componentLocation[1];
    LogUtils.log("== x : " + componentWidth
        + " y : " + componentHeight
        + " w " + owner.fragment.ivCatpart.getWidth()
        + " h " + owner.fragment.ivCatpart.getHeight());
    // A zero x or y falls back to the left and top of the view's global visible rect.
    if (componentWidth == 0 || componentHeight == 0) {
      Rect rect = new Rect();
      owner.fragment.ivCardBg.getGlobalVisibleRect(rect);
      componentWidth = rect.left;
      componentHeight = rect.top;
      LogUtils.log("== top : " + rect.top
          + " left : " + rect.left);
    }
    owner.fragment.ivCardBg.getLocationOnScreen(componentLocation);
    ConstraintLayout.LayoutParams catPartLP = (ConstraintLayout.LayoutParams) owner.fragment.ivCatpart.getLayoutParams();
    // -1 drops the right-to-right constraint and 0 ties the left edge to the parent, so
    // translationX is measured from the parent's left.
    catPartLP.rightToRight = -1;
    catPartLP.leftToLeft = 0;
    catPartLP.width = (int) (width * 0.75);
    catPartLP.height = (int) (height * 0.75);
    owner.fragment.ivCatpart.setLayoutParams(catPartLP);
    // A 200 px wide bitmap gives a 150 px wide image, and on a 600 px wide background this shifts
    // it by 450.
    owner.fragment.ivCatpart.setTranslationX(owner.fragment.ivCardBg.getWidth() - ((int) (width * 0.75)));
    owner.fragment.ivCatpart.setWidthFloat((int) (width * 0.75));
    owner.fragment.ivCatpart.setHeightFloat((int) (height * 0.75));
    owner.fragment.ivCatpart.setScreenWidth(owner.fragment.ivCardBg.getWidth());
    owner.fragment.ivCatpart.setScreenHeight(owner.fragment.ivCardBg.getHeight());
    owner.fragment.ivCatpart.setxCorrection(componentWidth);
    owner.fragment.ivCatpart.setyCorrection(componentHeight);
  }
}
