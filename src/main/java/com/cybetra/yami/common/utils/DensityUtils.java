/*
 * Converts between dp, sp and pixels, reads screen, status bar, text and view sizes, and also
 * carries small view helpers: spreading a row's children, hiding the keyboard, camera and notch
 * checks, and a per-position double-tap test. Every dp conversion ends in one of the two
 * dp2px(float) forms, so rounding is the same everywhere, and a null context falls back to the
 * system metrics there. The only mutable state is the pair of static fields that isDoubleClick
 * reads and writes, shared by all its callers.
 */
package com.cybetra.yami.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unit conversions (dp/sp to px and back, rounded half up), screen and status bar sizes, text
 * widths. The one-argument forms use the system display metrics.
 */
public class DensityUtils {

    /**
     * Window and last tap for isDoubleClick only; these fields are separate from the ones in
     * ClickUtils, so taps counted here leave its fast-click state alone.
     */
    private static final long DOUBLE_CLICK_TIME = 500;
    private static long lastClickTime;
    private static int lastClickPosition = -1;

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    private static float density(Context context) {
        // A null context is accepted here and uses the system display metrics; the sp, screen and
        // status bar methods below read the context without this fallback.
        return context == null ? density() : context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to nearest for positive values: 10 dp at density 2.75
        // is 27.5 + 0.5, giving 28 px. A negative product is cut toward zero instead, so -1.2
        // gives (int) -0.7 = 0.
        return (int) (dpValue * density(context) + 0.5f);
    }

    public static int dp2px(Context context, int dpValue) {
        return dp2px(context, (float) dpValue);
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * density() + 0.5f);
    }

    public static int dp2px(int dpValue) {
        return dp2px((float) dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPx(Context context, int dpValue) {
        return dp2px(context, (float) dpValue);
    }

    public static int dpToPx(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dpToPx(int dpValue) {
        return dp2px((float) dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dip2px(Context context, int dpValue) {
        return dp2px(context, (float) dpValue);
    }

    public static int dip2px(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dip2px(int dpValue) {
        return dp2px((float) dpValue);
    }

    public static int dipToPx(Context context, int dpValue) {
        return dp2px(context, (float) dpValue);
    }

    public static int dipToPx(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dp(int dpValue) {
        return dp2px((float) dpValue);
    }

    public static int dp(float dpValue) {
        return dp2px(dpValue);
    }

    public static int a(int dpValue) {
        return dp2px((float) dpValue);
    }

    public static int px2dp(Context context, float pxValue) {
        // Dividing by the density undoes dp2px, but a round trip can move by one: 28 px at density
        // 2.75 is 10.18, giving 10 dp, and 100 px is 36.36 + 0.5, giving 36.
        return (int) (pxValue / density(context) + 0.5f);
    }

    public static int sp2px(Context context, int spValue) {
        // scaledDensity includes the user's font-size setting, so the same sp gives more pixels
        // when the system font is enlarged.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    public static int sp2px(int spValue) {
        float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    public static int px2sp(Context context, int pxValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * A dimension resource in pixels.
     */
    public static int dimensionToPixel(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int b(Context context) {
        return getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the framework has no such dimen; then 24 dp is used.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : dp2px(context, 24f);
    }

    /**
     * Width of the view's text in its paint, in pixels.
     */
    public static int getTextWidth(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return 0;
        }
        TextPaint paint = textView.getPaint();
        // Measures only the glyphs in the view's current paint, with no padding or drawables, and
        // drops the fraction: 120.9 px gives 120.
        return (int) paint.measureText(textView.getText().toString());
    }

    public static int measureWidth(TextView textView) {
        return getTextWidth(textView);
    }

    /**
     * Measured width of the view with unbounded space.
     */
    public static int getViewWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        // UNSPECIFIED lets the view take the whole width it wants, padding and drawables included;
        // the call replaces the view's measured size until its next layout pass.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(spec, spec);
        return textView.getMeasuredWidth();
    }

    /**
     * Padding of the gift broadcast bar: 12 dp on each side.
     */
    public static int getHorizontalPadding(Context context) {
        // Returns both sides together, 24 dp, not the 12 dp of one side.
        return dp2px(context, 24f);
    }

    /**
     * Spreads the children of the row evenly over the screen width.
     */
    public static void adjustLayoutDensity(Context context, LinearLayout layout) {
        if (context == null || layout == null || layout.getChildCount() == 0) {
            return;
        }
        // Integer division drops the remainder: a 1080 px screen with 7 children gives 154 px
        // each, 1078 in all, so 2 px stay empty.
        int width = getScreenWidth(context) / layout.getChildCount();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Children without layout params keep their width but still count in the divisor.
            if (params != null) {
                params.width = width;
                child.setLayoutParams(params);
            }
        }
    }

    public static void adaptView(Context context, LinearLayout layout) {
        adjustLayoutDensity(context, layout);
    }

    public static void adjustLayout(Context context, LinearLayout layout) {
        adjustLayoutDensity(context, layout);
    }

    public static void adjustTabWidth(Context context, LinearLayout layout) {
        adjustLayoutDensity(context, layout);
    }

    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static boolean isCameraAvailable(Context context) {
        return hasCamera(context);
    }

    /**
     * True when the same position is clicked again within half a second.
     */
    public static boolean isDoubleClick(int position) {
        long now = System.currentTimeMillis();
        // The state is written on every call, so a third tap within 500 ms of the second also
        // counts: taps at 0, 300 and 700 ms on the same position give false, true, true. A tap on
        // another position restarts the pair.
        boolean doubleClick = position == lastClickPosition && now - lastClickTime < DOUBLE_CLICK_TIME;
        lastClickTime = now;
        lastClickPosition = position;
        return doubleClick;
    }

    public static void hideSoftInput(Activity activity) {
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (activity == null || activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * True when the activity's window has a display cutout (a notch); Android 9 (API 28) and up report it.
     */
    public static boolean hasNotch(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            return false;
        }
        // getRootWindowInsets is null before the decor view is attached to a window, so a call
        // made before then returns false.
        android.view.WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
