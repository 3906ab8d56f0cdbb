/*
 * Detects the soft keyboard on the comment screen and shifts the root layout up so the content
 * input stays in view. Each layout pass compares the visible window height with the root view's
 * height and acts only when the result differs from the flag stored on the activity, which is then
 * updated.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CommentActivity activity;

    final View rootView;

    KeyboardLayoutListener(CommentActivity activity, View view) {
        this.activity = activity;
        this.rootView = view;
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        // 若屏幕高度和Activity可见区域的高度比例小于0.8，则监听视为键盘弹出
        int visibleHeight = visibleFrame.bottom - visibleFrame.top;
        // Example: a root 2000 px tall with 1200 px visible gives 0.6, below 0.8, so the keyboard
        // counts as shown.
        boolean isAttentionRequired = (double) visibleHeight / rootView.getHeight() < 0.8;
        if (isAttentionRequired != activity.isAttentionRequired) {
            RelativeLayout.LayoutParams rootParams = (RelativeLayout.LayoutParams) activity.rlRoot.getLayoutParams();
            if (isAttentionRequired) {
                System.out.println("11111");
                int top = activity.getContentInputTop();
                if (top + activity.getContentInputHeight() > visibleHeight) {
                    // The top margin is minus the overflow: an input top of 1000 plus a height of
                    // 300 against 1200 visible lifts the root by 100 px.
                    rootParams.setMargins(0, -(top + activity.getContentInputHeight() - visibleHeight), 0, 0);
                    activity.rlRoot.setLayoutParams(rootParams);
                }
            } else {
                System.out.println("22222");
                rootParams.setMargins(0, 0, 0, 0);
                activity.rlRoot.setLayoutParams(rootParams);
            }
        }
        activity.isAttentionRequired = isAttentionRequired;
    }
}
