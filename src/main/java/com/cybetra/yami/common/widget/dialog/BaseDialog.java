/*
 * A dialog base class that sizes and places its own window on screen. The constructors store the
 * context and cache the window, its layout params, the default display and its metrics. Callers
 * choose a position and a width and height, given as screen ratios or dp, and then call
 * applyLayout. The setters only store values, so nothing changes on screen until applyLayout runs.
 */
package com.cybetra.yami.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.DensityUtils;

public class BaseDialog extends Dialog {
    public static final int POSITION_BOTTOM = 0;
    public static final int POSITION_TOP = 1;
    public static final int POSITION_CENTER = 2;
    private Display display;
    private Window window;

    public WindowManager.LayoutParams layoutParams;
    /**
     * A fraction of the display width. Any value of 0 or less means unset, so the dp width or the
     * full width is used instead.
     */
    public double widthRatio = 0;
    public double heightRatio = 0;
    // 上下文对象，被打开的activity
    public Context context;
    public static final float defaultWidthRatio = 0.0f;
    public static final float defaultHeightRatio = 0.0f;
    /**
     * Besides positive dp values, -2 is read by applyLayout as a request to wrap the content
     * height.
     */
    public float heightDp = 0f;
    public float widthDp = 0f;
    public DisplayMetrics displayMetrics;
    public int gravity = 0;

    /**
     * 高度是否跟随自适应宽度
     */
    private boolean heightFollowsWidth;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        initWindow();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initWindow();
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initWindow();
    }

    /**
     * The context is cast to Activity, so building this dialog from any other kind of Context
     * throws ClassCastException.
     */
    private void initWindow() {
        window = getWindow();
        layoutParams = window.getAttributes();
        WindowManager windowManager = ((Activity) context).getWindowManager();
        display = windowManager.getDefaultDisplay();
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    }

    /**
     * Only 0, 1 and 2 are handled. Any other value leaves gravity unchanged, and its initial value
     * is 0.
     */
    public void setPosition(int position) {
        if (position == 0) {
            gravity = Gravity.BOTTOM;
        }
        if (1 == position) {
            gravity = Gravity.TOP;
        }
        if (2 == position) {
            gravity = Gravity.CENTER;
        }
    }

    public void setWidthRatio(double widthRatio) {
        this.widthRatio = widthRatio;
    }

    public void setWidthDp(float widthDp) {
        this.widthDp = widthDp;
    }

    public void setHeightRatio(double heightRatio) {
        this.heightRatio = heightRatio;
    }

    public void setHeightDp(float heightDp) {
        this.heightDp = heightDp;
    }

    public void setHeightFollowsWidth(boolean heightFollowsWidth) {
        this.heightFollowsWidth = heightFollowsWidth;
    }

    /**
     * Width takes the ratio first, then dp, then the full display width. For example, a 1080 px
     * display with widthRatio 0.8 gives 864 px.
     */
    public void applyLayout() {
        layoutParams.gravity = gravity;
        if (widthRatio > 0) {
            layoutParams.width = (int) (display.getWidth() * widthRatio);
        } else if (widthDp > 0) {
            layoutParams.width = DensityUtils.dp2px(widthDp);
        } else {
            layoutParams.width = display.getWidth();
        }
        if (heightRatio > 0) {
            // Height follows the computed width, not the screen. With a width of 864 and
            // heightRatio 0.5, the height is 432.
            if (heightFollowsWidth) {
                layoutParams.height = (int) (layoutParams.width * heightRatio);
            } else {
                layoutParams.height = (int) (display.getHeight() * heightRatio);
            }
        } else if (heightDp > 0) {
            layoutParams.height = DensityUtils.dp2px(heightDp);
        } else {
            // This branch runs only when heightDp is not positive. So -2 gives WRAP_CONTENT, and 0
            // or any other value gives the full display height minus the status bar.
            if (heightDp == -2) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                //默认全屏状态下，高度为默认高度-状态栏高度
                layoutParams.height = display.getHeight() - getStatusBarHeight();
            }
        }
        // The layout params are a copy of the window attributes, so the changes above take effect
        // only once they are set back here.
        window.setAttributes(layoutParams);
    }

    public void trackEvent(String title) {
        // Shows the title as a toast, and any exception thrown while doing so is ignored.
        try {
            ToastUtils.showToast(title);
        } catch (Exception e) {

        }
    }

    /**
     * Reads the status bar height resource id by reflection and returns 0 if any step fails. A
     * return of 0 makes the default height in applyLayout the whole display.
     */
    public int getStatusBarHeight() {
        Class<?> c = null;
        Object obj = null;
        int x = 0, statusBarHeight = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            x = Integer.parseInt(c.getField("status_bar_height").get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * The return type is inferred from the assignment target, so callers need no cast.
     */
    public <T extends View> T findView(int id)
    {
        return findViewById(id);
    }

}
