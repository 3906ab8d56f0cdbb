/*
 * Centred dialog on a transparent window; the stored width is written into the window attributes
 * when it is set and again after each show, with the height always wrapping content.
 */
package com.cybetra.yami.common.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog centred on a transparent window, its width set by setWidth (wrap content until then).
 */
public class BaseCenterDialog extends AppCompatDialog {

    /**
     * In pixels; a LayoutParams constant such as MATCH_PARENT is also copied through as it is.
     */
    private int width = WindowManager.LayoutParams.WRAP_CONTENT;

    public BaseCenterDialog(Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Width of the dialog in pixels.
     */
    public void setWidth(int width) {
        this.width = width;
        applyWidth();
    }

    private void applyWidth() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void show() {
        super.show();
        // The width and height are applied again after super.show(), so the shown window carries
        // the stored width.
        applyWidth();
    }
}
