package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.view.animation.AlphaAnimation;

import razerdp.basepopup.BasePopupWindow;

/**
 * When the "more" popup closes, the anchor's bottom bar comes back: the reverse of the 160 ms
 * fade AnchorBottomView plays as the popup opens.
 */
class BottomBarDismissListener extends BasePopupWindow.OnDismissListener {
    final AnchorBottomView bottomView;

    BottomBarDismissListener(AnchorBottomView bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    public void onDismiss() {
        bottomView.llBottomBar.setVisibility(View.VISIBLE);
        AlphaAnimation showAnimation = new AlphaAnimation(0f, 1f);
        showAnimation.setDuration(160);
        showAnimation.setFillAfter(true);
        bottomView.llBottomBar.startAnimation(showAnimation);
    }
}
