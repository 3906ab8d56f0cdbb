package com.cybetra.yami.common.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Bottom dialog that keeps above the soft keyboard (the window resizes for it). Docked at the bottom edge, full width, on a transparent window. With animation enabled
 * the content slides down on dismiss, the dismiss finishing when the slide ends.
 */
public class BaseBottomWithKeyBoardDialog extends AppCompatDialog {

    private static final long ANIM_DURATION = 250;

    private View contentView;
    private boolean animationEnabled;
    private boolean dismissing;

    public BaseBottomWithKeyBoardDialog(Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentView = view;
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public View getContentView() {
        return contentView;
    }

    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    @Override
    public void show() {
        super.show();
        dismissing = false;
    }

    @Override
    public void dismiss() {
        if (animationEnabled && contentView != null && !dismissing && isShowing()) {
            dismissing = true;
            Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
            out.setDuration(ANIM_DURATION);
            out.setFillAfter(true);
            out.setAnimationListener(new BottomWithKeyBoardDialogAnimListener(this, contentView));
            contentView.startAnimation(out);
            return;
        }
        super.dismiss();
    }
}
