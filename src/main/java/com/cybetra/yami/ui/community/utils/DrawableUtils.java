/*
 * Builds GradientDrawable and StateListDrawable instances in code: filled, outlined and
 * filled-plus-outlined rounded rectangles, left-to-right two-color gradients, and a pressed/normal
 * selector that can combine any of them. Hex color strings go through Color.parseColor; only the
 * gradient builders catch parse errors and fall back to default colors, while the other hex
 * methods let the exception propagate. Radii and stroke widths are in pixels, except in
 * createGradientDrawable, which converts 4 dp itself.
 */
package com.cybetra.yami.ui.community.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;

import com.cybetra.yami.common.utils.DensityUtils;

/**
 * Drawable 工具类 - 用于在代码中创建形状、渐变等 Drawable
 */
public class DrawableUtils {

    /**
     * 创建实心圆角矩形 Drawable
     */
    public static Drawable createSolidRoundRect(int color, float radius) {
        // The color is an ARGB int used as the fill, and the radius applies to all four corners in
        // pixels.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 通过十六进制颜色创建圆角矩形
     */
    public static Drawable createSolidRoundRectFromHex(String colorHex, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Color.parseColor throws IllegalArgumentException for a string it cannot recognise, and
        // nothing here catches it.
        drawable.setColor(Color.parseColor(colorHex));
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 创建渐变色圆角矩形
     *
     * @param context 上下文
     * @param startColor 起始颜色（十六进制）
     * @param endColor 结束颜色（十六进制）
     */
    public static Drawable createGradientDrawable(Context context, String startColor, String endColor) {
        // 使用默认颜色如果参数为空
        if (TextUtils.isEmpty(startColor)) {
            // TextUtils.isEmpty is true for both null and "", so either falls back to the default
            // start color.
            startColor = "#FE9DC4";
        }
        if (TextUtils.isEmpty(endColor)) {
            endColor = "#FF47C2";
        }

        // A fixed 4 dp corner radius converted to pixels for the context's density; callers cannot
        // change it in this variant.
        int radius = DensityUtils.dip2px(context, 4);
        // Fully transparent (alpha 0), so the 1 px stroke added below does not show.
        int strokeColor = Color.parseColor("#00000000");
        int startColorInt, endColorInt;
        
        // A value that passed the empty check but cannot be parsed, such as "#FFF", lands in the
        // catch and is replaced by the default rather than throwing.
        try {
            startColorInt = Color.parseColor(startColor);
        } catch (Exception e) {
            startColorInt = Color.parseColor("#FE9DC4");
        }
        
        try {
            endColorInt = Color.parseColor(endColor);
        } catch (Exception e) {
            endColorInt = Color.parseColor("#FF47C2");
        }

        int[] colors = {startColorInt, endColorInt};
        // LEFT_RIGHT puts the start color at the left edge and the end color at the right.
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setCornerRadius(radius);
        drawable.setStroke(1, strokeColor);
        return drawable;
    }

    /**
     * 创建渐变色圆角矩形（自定义圆角）
     *
     * @param radius 圆角半径
     * @param startColor 起始颜色（十六进制）
     * @param endColor 结束颜色（十六进制）
     */
    public static Drawable createGradientRoundRect(int radius, String startColor, String endColor) {
        // 使用默认颜色如果参数为空
        if (TextUtils.isEmpty(startColor)) {
            startColor = "#FE9DC4";
        }
        if (TextUtils.isEmpty(endColor)) {
            endColor = "#FF47C2";
        }

        int strokeColor = Color.parseColor("#00000000");
        int startColorInt, endColorInt;
        
        try {
            startColorInt = Color.parseColor(startColor);
        } catch (Exception e) {
            startColorInt = Color.parseColor("#FE9DC4");
        }
        
        try {
            endColorInt = Color.parseColor(endColor);
        } catch (Exception e) {
            endColorInt = Color.parseColor("#FF47C2");
        }

        int[] colors = {startColorInt, endColorInt};
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, colors);
        // The radius is used as given, in pixels, with no density conversion as
        // createGradientDrawable does.
        drawable.setCornerRadius(radius);
        drawable.setStroke(1, strokeColor);
        return drawable;
    }

    /**
     * 创建渐变色圆角矩形（使用数组定义四角圆角）
     *
     * @param radii 四角圆角半径数组
     * @param startColor 起始颜色（十六进制）
     * @param endColor 结束颜色（十六进制）
     */
    public static Drawable createGradientRadiiDrawable(float[] radii, String startColor, String endColor) {
        // 使用默认颜色如果参数为空
        if (TextUtils.isEmpty(startColor)) {
            startColor = "#FE9DC4";
        }
        if (TextUtils.isEmpty(endColor)) {
            endColor = "#FF47C2";
        }

        int strokeColor = Color.parseColor("#00000000");
        int startColorInt, endColorInt;
        
        try {
            startColorInt = Color.parseColor(startColor);
        } catch (Exception e) {
            startColorInt = Color.parseColor("#FE9DC4");
        }
        
        try {
            endColorInt = Color.parseColor(endColor);
        } catch (Exception e) {
            endColorInt = Color.parseColor("#FF47C2");
        }

        int[] colors = {startColorInt, endColorInt};
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, colors);
        // setCornerRadii takes pixel radii as x/y pairs for top-left, top-right, bottom-right and
        // bottom-left, so radii needs at least eight values.
        drawable.setCornerRadii(radii);
        drawable.setStroke(1, strokeColor);
        return drawable;
    }

    /**
     * 创建描边圆角矩形
     *
     * @param color 描边颜色
     * @param strokeWidth 描边宽度
     * @param radius 圆角半径
     */
    public static Drawable createStrokeRoundRect(int color, int strokeWidth, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Only a stroke is set, so the interior stays transparent; strokeWidth is in pixels.
        drawable.setStroke(strokeWidth, color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 通过十六进制颜色创建描边圆角矩形
     */
    public static Drawable createStrokeRoundRectFromHex(String colorHex, int strokeWidth, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke(strokeWidth, Color.parseColor(colorHex));
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 创建描边+填充的圆角矩形
     *
     * @param solidColor 填充颜色
     * @param strokeColor 描边颜色
     * @param strokeWidth 描边宽度
     * @param radius 圆角半径
     */
    public static Drawable createStrokeAndSolidDrawable(String solidColor, String strokeColor,
                                                        int strokeWidth, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Both strings are parsed without a fallback, so a null or malformed value in either one
        // throws.
        drawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
        drawable.setColor(Color.parseColor(solidColor));
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 创建 StateListDrawable（状态选择器）
     *
     * @param pressedDrawable 按下状态的 Drawable
     * @param normalDrawable 正常状态的 Drawable
     */
    public static Drawable createPressedSelector(Drawable pressedDrawable, Drawable normalDrawable) {
        // StateListDrawable uses the first state set that matches, so the pressed entry must be
        // added before the empty set, which matches every state; reversed, the pressed drawable
        // would never show.
        StateListDrawable stateListDrawable = new StateListDrawable();
        
        // 按下状态
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        
        // 默认状态
        stateListDrawable.addState(new int[]{}, normalDrawable);
        
        // 设置淡入淡出动画
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            // Each switch between the two drawables fades over 500 ms; the SDK check passes only
            // on API 11 and above.
            stateListDrawable.setEnterFadeDuration(500);
            stateListDrawable.setExitFadeDuration(500);
        }
        
        return stateListDrawable;
    }
}
