/*
 * Shows a share sheet with its own layout, which wraps a caller's content view and has an image
 * slot for a Bitmap. setContentView builds the wrapper and applies any bitmap already set, and
 * setBitmap updates the image once the view exists, so the two calls may come in either order.
 * When not animated, show fixes the window at the bottom, full size, with slide animations, and
 * dismiss closes at once. When animated, show keeps the theme's window settings, and dismiss
 * starts a slide-out on the root view and hands completion to WolfDismissAnimationListener.
 */
package com.cybetra.yami.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cybetra.yami.R;

/**
 * @Describe 描述:功能: 分享—— 底部弹窗 Dialog
 */

public class WolfShareBottomDialog extends Dialog {

    private boolean animated = false;
    private View rootView;
    Bitmap bitmap;
    ImageView imageView;

    public WolfShareBottomDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog2);
    }

    @Override
    public void setContentView(@NonNull View view) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each call inflates a new wrapper, so a second call replaces the previous root, image
        // view and content.
        rootView = inflater.inflate(R.layout.dialog_wolf_share_bottom, null);

        // 添加内容布局
        LinearLayout contentContainer = (LinearLayout) rootView.findViewById(R.id.base_dialog_bottom_container);
        contentContainer.addView(view);
        imageView =  rootView.findViewById(R.id.ivImage);

        // Applies a bitmap that setBitmap stored before imageView existed.
        if (bitmap != null){
            imageView.setImageBitmap(bitmap);
        }

        super.setContentView(rootView);
    }

    @Override
    public void show() {
        // Only the non-animated path changes the window. An animated dialog keeps the gravity,
        // size and animations of the custom_dialog2 theme.
        if (!animated) {
            Window window = this.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.picker_view_slide_anim);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);

            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }
        super.show();
    }


    @Override
    public void dismiss() {
        // The animated path leaves the dialog open while the slide-out plays. With rootView null,
        // because setContentView(View) never ran, this call does nothing.
        if (animated) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pickerview_slide_out_bottom);
            View view = getRootView();
            if (view != null) {
                view.startAnimation(animation);
                // The listener is set right after starting. The animation begins on a later frame,
                // so its end callback is still delivered.
                animation.setAnimationListener(new WolfDismissAnimationListener(this, view));
            }
        } else {
            super.dismiss();
        }
    }

    /**
     * Reaches Dialog.dismiss directly, bypassing the animated override above.
     */
    void superDismiss(){
        super.dismiss();
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public View getRootView() {
        return rootView;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Before setContentView, imageView is null and only the field is stored; setContentView
        // applies it later.
        if (imageView != null){
            imageView.setImageBitmap(bitmap);
        }
    }
}
