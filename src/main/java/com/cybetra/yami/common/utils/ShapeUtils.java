/*
 * Builds rounded-rectangle backgrounds from GradientDrawable and either installs them on a View or
 * returns them to the caller. Sizes given in dp (stroke width, corner radii) go through
 * DensityUtils.dpToPx. Color arguments marked as resources are looked up through resolveColor,
 * while raw ones are used as given. The ripple setters choose by SDK level: on Lollipop and later
 * they wrap the shape in a RippleDrawable, and below it they assemble a StateListDrawable from the
 * create helpers, a pressed two-layer drawable plus a plain default shape. Per-corner variants
 * expand four radii into the eight-value array GradientDrawable expects.
 */
package com.cybetra.yami.common.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import androidx.annotation.RequiresApi;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.App;

/**
 * The methods that take color resources read them from App.getInstance()'s resources, so the
 * application instance must be set up before they are used.
 */
public class ShapeUtils {

    /**
     * Solid rounded rectangle: both colors are resource ids resolved here, and the stroke width
     * and radius are dp values converted to pixels; for example, radius 4 and stroke 1 give a 4 dp
     * corner with a 1 dp border.
     */
    public static void setRoundSolid(View view, float strokeWidth, float radius, @ColorRes int strokeColor, @ColorRes int solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(resolveColor(solidColor));
        drawable.setCornerRadius(DensityUtils.dpToPx(radius));
        drawable.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        drawable.setShape(GradientDrawable.RECTANGLE);
        view.setBackground(drawable);
    }

    /**
     * Same shape as setRoundSolid, but the two colors are already ARGB values and are applied
     * without a resource lookup.
     */
    public static void setRoundSolidRaw(View view, float strokeWidth, float radius, int strokeColor, int solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(DensityUtils.dpToPx(radius));
        drawable.setStroke(DensityUtils.dpToPx(strokeWidth), strokeColor);
        drawable.setShape(GradientDrawable.RECTANGLE);
        view.setBackground(drawable);
    }

    /**
     * Mixed color forms: the stroke color is a resource id resolved here, while solidColor is an
     * ARGB value applied as is.
     */
    public static void setRoundGradientStroke(View view, float strokeWidth, float radius, @ColorRes int strokeColor, @ColorInt int solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(DensityUtils.dpToPx(radius));
        drawable.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        view.setBackground(drawable);
    }

    /**
     * Both colors are ARGB values used directly; otherwise this matches setRoundGradientStroke.
     */
    public static void setRoundGradientRaw(View view, float strokeWidth, float radius, @ColorInt int strokeColor, @ColorInt int solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(DensityUtils.dpToPx(radius));
        drawable.setStroke(DensityUtils.dpToPx(strokeWidth), strokeColor);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        view.setBackground(drawable);
    }

    /**
     * Per-corner solid shape: the four radii are dp values and both colors are resource ids.
     */
    public static void setCornerRadiiSolid(View view, float strokeWidth, float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius, @ColorRes int strokeColor, @ColorRes int solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(resolveColor(solidColor));
        // GradientDrawable reads radii as x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left, so each corner's converted value is written twice; for
        // example, (topLeft 8, topRight 8, bottomLeft 0, bottomRight 0) gives {8,8,8,8,0,0,0,0}
        // before conversion.
        drawable.setCornerRadii(new float[]{DensityUtils.dpToPx(topLeftRadius), DensityUtils.dpToPx(topLeftRadius), DensityUtils.dpToPx(topRightRadius), DensityUtils.dpToPx(topRightRadius), DensityUtils.dpToPx(bottomRightRadius), DensityUtils.dpToPx(bottomRightRadius), DensityUtils.dpToPx(bottomLeftRadius), DensityUtils.dpToPx(bottomLeftRadius)});
        drawable.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        view.setBackground(drawable);
    }

    /**
     * Gradient fill whose colors and orientation are passed straight to GradientDrawable; the
     * gradient colors and pressedColor are ready ARGB values, and only the stroke color is a
     * resource id.
     */
    public static void setRippleGradient(View view, float strokeWidth, float radius, @ColorRes int strokeColor, int[] gradient, GradientDrawable.Orientation gradientOrientation, int pressedColor) {
        GradientDrawable drawable = new GradientDrawable(gradientOrientation, gradient);
        drawable.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setCornerRadius(DensityUtils.dpToPx(radius));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // ColorStateList.valueOf gives one color for every state, so the ripple tint does not
            // change with state.
            ColorStateList colors = ColorStateList.valueOf(pressedColor);
            // The same shape serves as both content and mask, so the ripple stays inside the
            // rounded outline.
            view.setBackground(new RippleDrawable(colors, drawable, drawable));
        } else {
            // Below Lollipop there is no ripple: the pressed state shows the gradient covered by a
            // pressedColor layer, and any other state shows the plain gradient shape.
            StateListDrawable backgroundDrawable = new StateListDrawable();
            // The pressed entry is added before the empty state set because StateListDrawable
            // picks the first matching entry, and an empty set matches every state.
            backgroundDrawable.addState(new int[]{android.R.attr.state_pressed}, createGradientLayer(strokeWidth, radius, strokeColor, gradient, gradientOrientation, pressedColor));
            backgroundDrawable.addState(new int[]{}, createGradientRoundRect(strokeWidth, radius, strokeColor, gradient, gradientOrientation));
            view.setBackground(backgroundDrawable);
            view.setBackground(backgroundDrawable);
        }
    }

    /**
     * Per-corner form of setRippleGradient, where the four radii are dp values.
     */
    public static void setRippleRadiiGradient(View view, float strokeWidth, float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius, @ColorRes int strokeColor, int[] gradient, GradientDrawable.Orientation gradientOrientation, int pressedColor) {
        // Expanded once and shared by the Lollipop shape, while the pre-Lollipop helpers rebuild
        // the same array from the four dp radii.
        float[] buffer = new float[]{DensityUtils.dpToPx(topLeftRadius), DensityUtils.dpToPx(topLeftRadius), DensityUtils.dpToPx(topRightRadius), DensityUtils.dpToPx(topRightRadius), DensityUtils.dpToPx(bottomRightRadius), DensityUtils.dpToPx(bottomRightRadius), DensityUtils.dpToPx(bottomLeftRadius), DensityUtils.dpToPx(bottomLeftRadius)};
        GradientDrawable drawable = new GradientDrawable(gradientOrientation, gradient);
        drawable.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setCornerRadii(buffer);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ColorStateList colors = ColorStateList.valueOf(resolveColor(R.color.gray));
            view.setBackground(new RippleDrawable(colors, drawable, drawable));
        } else {
            StateListDrawable backgroundDrawable = new StateListDrawable();
            backgroundDrawable.addState(new int[]{android.R.attr.state_pressed}, createRadiiGradientLayer(strokeWidth, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, strokeColor, gradient, gradientOrientation, pressedColor));
            backgroundDrawable.addState(new int[]{}, createRadiiGradient(strokeWidth, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, strokeColor, gradient, gradientOrientation));
            view.setBackground(backgroundDrawable);
            view.setBackground(backgroundDrawable);
        }
    }

    /**
     * Like setRoundSolid, but the whole background, border included, is drawn with reduced
     * opacity.
     */
    public static void setSolidWithAlpha(
            View view,
            float strokeWidth,
            float radius,
            @ColorRes int strokeColor,
            @ColorRes int solidColor,
            double alpha) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(resolveColor(solidColor));
        drawable.setCornerRadius(DensityUtils.dpToPx(radius));
        drawable.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        view.setBackground(drawable);
        // Opacity is scaled from a 0..1 fraction to the 0..255 range and truncated: alpha 0.5
        // gives (int) 127.5 = 127, and 1.0 gives 255. It is set on the GradientDrawable installed
        // just above.
        view.getBackground().setAlpha((int) (255 * alpha));
    }

    /**
     * Returns, without installing it, a two-layer drawable: the solidColor shape underneath and an
     * identical shape filled with pressedColor on top; all colors are ARGB values.
     */
    public static Drawable createLayeredDrawable(float strokeWidth, float radius, @ColorInt int strokeColor, @ColorInt int solidColor, @ColorInt int pressedColor) {
        GradientDrawable res = new GradientDrawable();
        res.setColor(solidColor);
        res.setStroke(DensityUtils.dpToPx(strokeWidth), strokeColor);
        res.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        res.setCornerRadius(DensityUtils.dpToPx(radius));

        GradientDrawable back = new GradientDrawable();
        back.setColor(pressedColor);
        back.setCornerRadius(DensityUtils.dpToPx(radius));
        back.setStroke(DensityUtils.dpToPx(strokeWidth), strokeColor);
        back.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        Drawable[] drawables = {res, back};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        // Zero insets keep the top layer the same size as the bottom one, so an opaque
        // pressedColor shape fully covers the base shape.
        layerDrawable.setLayerInset(1, 0, 0, 0, 0);

        return layerDrawable;
    }

    /**
     * Corner radii arrive as a dp array already in GradientDrawable's eight-value x/y order and
     * are converted by toRadiiArray; the colors are resource ids.
     */
    public static void setArrayCornerSolid(View view, float strokeWidth, @androidx.annotation.Nullable int[] radius, @ColorRes int strokeColor, @ColorRes int solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(resolveColor(solidColor));
        drawable.setCornerRadii(toRadiiArray(radius));
        drawable.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        view.setBackground(drawable);
    }

    /**
     * Array-radius form of setSolidWithAlpha; alpha is a 0..1 fraction scaled to 0..255 in the
     * same way.
     */
    public static void setArrayCornerAlpha(
            View view,
            float strokeWidth,
            @androidx.annotation.Nullable int[] radius, @ColorRes int strokeColor,
            @ColorRes int solidColor,
            double alpha) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(resolveColor(solidColor));
        drawable.setCornerRadii(toRadiiArray(radius));
        drawable.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        view.setBackground(drawable);
        view.getBackground().setAlpha((int) (255 * alpha));
    }

    /**
     * Returns a single rounded shape filled with the given ARGB color; setRippleStateColors uses
     * it with its solidColor as the default, unpressed state.
     */
    public static Drawable createRoundRect(
            float strokeWidth,
            float radius,
            @ColorInt int strokeColor,
            @ColorInt int pressedColor) {
        GradientDrawable back = new GradientDrawable();
        back.setColor(pressedColor);
        back.setStroke(DensityUtils.dpToPx(strokeWidth), strokeColor);
        back.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        back.setCornerRadius(DensityUtils.dpToPx(radius));
        return back;
    }

    /**
     * Installs a gradient-filled rounded rectangle with no press feedback; gradColors are ARGB
     * values laid out along the given orientation.
     */
    public static void setGradientBackground(
            View view,
            float strokeWidth,
            float radius,
            @ColorRes int strokeColor,
            int[] gradColors,
            GradientDrawable.Orientation orientation) {
        GradientDrawable backgroundDrawable = new GradientDrawable(
                orientation,
                gradColors);
        backgroundDrawable.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        backgroundDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        backgroundDrawable.setCornerRadius(DensityUtils.dpToPx(radius));
        view.setBackground(backgroundDrawable);
    }

    /**
     * Unlike setSolidWithAlpha, alpha here is already on the 0..255 scale and is applied
     * unchanged, for example 128 for about half opacity.
     */
    public static void setGradientAlpha(
            View view,
            float strokeWidth,
            float radius,
            @ColorRes int strokeColor,
            int[] gradColors,
            GradientDrawable.Orientation orientation,
            int alpha) {
        GradientDrawable backgroundDrawable = new GradientDrawable(
                orientation,
                gradColors);

        backgroundDrawable.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        backgroundDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        backgroundDrawable.setCornerRadius(DensityUtils.dpToPx(radius));
        view.setBackground(backgroundDrawable);
        view.getBackground().setAlpha(alpha);
    }

    /**
     * Pressable solid shape. On Lollipop and later, a ripple in pressedColor is drawn over the
     * solidColor shape and bounded by a mask shape filled with rippleRsColor. Below Lollipop, the
     * pressed state shows solidColor covered by pressedColor and the default state shows
     * solidColor, and rippleRsColor is not used there.
     */
    public static void setRippleStateSolid(View view, float strokeWidth, float radius, @ColorRes int strokeColor, @ColorRes int solidColor, @ColorRes int rippleRsColor, @ColorInt int pressedColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            GradientDrawable res = new GradientDrawable();
            res.setColor(resolveColor(solidColor));
            res.setCornerRadius(DensityUtils.dpToPx(radius));
            res.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
            res.setGradientType(GradientDrawable.LINEAR_GRADIENT);

            GradientDrawable back = new GradientDrawable();
            back.setColor(resolveColor(rippleRsColor));
            back.setCornerRadius(DensityUtils.dpToPx(radius));
            back.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
            back.setGradientType(GradientDrawable.LINEAR_GRADIENT);

            ColorStateList colors = ColorStateList.valueOf(pressedColor);
            view.setBackground(new RippleDrawable(colors, res, back));
        } else {
            StateListDrawable backgroundDrawable = new StateListDrawable();
            backgroundDrawable.addState(new int[]{android.R.attr.state_pressed}, createSolidLayer(strokeWidth, radius, strokeColor, solidColor, pressedColor));
            backgroundDrawable.addState(new int[]{}, createSolidRoundRect(strokeWidth, radius, strokeColor, solidColor));
            view.setBackground(backgroundDrawable);
        }
    }

    /**
     * All colors are ARGB values; rippleRsColor serves as the ripple color and mask fill on
     * Lollipop and later, and as the pressed overlay color below it.
     */
    public static void setRippleStateColors(View view, float strokeWidth, float radius, @ColorInt int strokeColor, @ColorInt int solidColor, @ColorInt int rippleRsColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            GradientDrawable res = new GradientDrawable();
            res.setColor(solidColor);
            res.setCornerRadius(DensityUtils.dpToPx(radius));
            res.setStroke(DensityUtils.dpToPx(strokeWidth), strokeColor);
            res.setGradientType(GradientDrawable.LINEAR_GRADIENT);

            GradientDrawable back = new GradientDrawable();
            back.setColor(rippleRsColor);
            back.setCornerRadius(DensityUtils.dpToPx(radius));
            back.setStroke(DensityUtils.dpToPx(strokeWidth), strokeColor);
            back.setGradientType(GradientDrawable.LINEAR_GRADIENT);

            ColorStateList colors = ColorStateList.valueOf(rippleRsColor);
            view.setBackground(new RippleDrawable(colors, res, back));
        } else {
            StateListDrawable backgroundDrawable = new StateListDrawable();
            backgroundDrawable.addState(new int[]{android.R.attr.state_pressed},
                    createLayeredDrawable(
                            strokeWidth,
                            radius,
                            strokeColor,
                            solidColor,
                            rippleRsColor));
            // The default state is a single shape filled with solidColor, which matches the bottom
            // layer of the pressed entry.
            backgroundDrawable.addState(new int[]{}, createRoundRect(strokeWidth, radius, strokeColor, solidColor));
            view.setBackground(backgroundDrawable);
        }
    }

    /**
     * Per-corner counterpart of setRippleStateSolid; on Lollipop and later the content and mask
     * share one radii array, while the pre-Lollipop helpers rebuild it from the same four dp
     * radii.
     */
    public static void setRippleRadiiState(View view, float strokeWidth, float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius, @ColorRes int strokeColor, @ColorRes int solidColor, @ColorRes int rippleRsColor, @ColorInt int pressedColor) {
        float[] buffer = new float[]{DensityUtils.dpToPx(topLeftRadius), DensityUtils.dpToPx(topLeftRadius), DensityUtils.dpToPx(topRightRadius), DensityUtils.dpToPx(topRightRadius), DensityUtils.dpToPx(bottomRightRadius), DensityUtils.dpToPx(bottomRightRadius), DensityUtils.dpToPx(bottomLeftRadius), DensityUtils.dpToPx(bottomLeftRadius)};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            GradientDrawable res = new GradientDrawable();
            res.setColor(resolveColor(solidColor));
            res.setCornerRadii(buffer);
            res.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
            res.setGradientType(GradientDrawable.LINEAR_GRADIENT);

            GradientDrawable back = new GradientDrawable();
            back.setColor(resolveColor(rippleRsColor));
            back.setCornerRadii(buffer);
            back.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
            back.setGradientType(GradientDrawable.LINEAR_GRADIENT);

            ColorStateList colors = ColorStateList.valueOf(pressedColor);
            RippleDrawable rippleDrawable = new RippleDrawable(colors, res, back);
            view.setBackground(rippleDrawable);
        } else {
            StateListDrawable backgroundDrawable = new StateListDrawable();

            // The pre-Lollipop pressed look is the solidColor shape covered by a pressedColor
            // shape with the same corners.
            backgroundDrawable.addState(new int[]{android.R.attr.state_pressed},
                    createRadiiSolidLayer(
                            strokeWidth,
                            topLeftRadius,
                            topRightRadius,
                            bottomLeftRadius,
                            bottomRightRadius,
                            strokeColor,
                            solidColor,
                            pressedColor));
            backgroundDrawable.addState(new int[]{}, createRadiiSolid(strokeWidth, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, strokeColor, solidColor));
            view.setBackground(backgroundDrawable);
        }
    }

    /**
     * 构建状态的背景
     */
    public static Drawable createRadiiGradientLayer(
            float strokeWidth,
            float topLeftRadius,
            float topRightRadius,
            float bottomLeftRadius,
            float bottomRightRadius,
            @ColorRes int strokeColor,
            int[] gradColors,
            GradientDrawable.Orientation orientation,
            @ColorInt int pressedColor) {
        // Pressed-state drawable for per-corner gradients: the gradient shape sits at the bottom,
        // with a pressedColor shape of the same radii and stroke on top. No inset is set, and
        // LayerDrawable insets default to zero, so the top layer covers the bottom one in full.
        float[] buffer = new float[]{DensityUtils.dpToPx(topLeftRadius), DensityUtils.dpToPx(topLeftRadius), DensityUtils.dpToPx(topRightRadius), DensityUtils.dpToPx(topRightRadius), DensityUtils.dpToPx(bottomRightRadius), DensityUtils.dpToPx(bottomRightRadius), DensityUtils.dpToPx(bottomLeftRadius), DensityUtils.dpToPx(bottomLeftRadius)};
        GradientDrawable res = new GradientDrawable(orientation, gradColors);

        res.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        res.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        res.setCornerRadii(buffer);

        GradientDrawable back = new GradientDrawable();
        back.setColor(pressedColor);
        back.setCornerRadii(buffer);
        back.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        back.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        Drawable[] drawables = {res, back};

        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        return layerDrawable;
    }

    /**
     * Same two layers as createRadiiGradientLayer, except the bottom layer is a solid resource
     * color instead of a gradient.
     */
    public static Drawable createRadiiSolidLayer(
            float strokeWidth,
            float topLeftRadius,
            float topRightRadius,
            float bottomLeftRadius,
            float bottomRightRadius,
            @ColorRes int strokeColor,
            @ColorRes int solidColor,
            @ColorInt int pressedColor) {
        float[] buffer = new float[]{DensityUtils.dpToPx(topLeftRadius), DensityUtils.dpToPx(topLeftRadius), DensityUtils.dpToPx(topRightRadius), DensityUtils.dpToPx(topRightRadius), DensityUtils.dpToPx(bottomRightRadius), DensityUtils.dpToPx(bottomRightRadius), DensityUtils.dpToPx(bottomLeftRadius), DensityUtils.dpToPx(bottomLeftRadius)};
        GradientDrawable res = new GradientDrawable();
        res.setColor(resolveColor(solidColor));
        res.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        res.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        res.setCornerRadii(buffer);

        GradientDrawable back = new GradientDrawable();
        back.setColor(pressedColor);
        back.setCornerRadii(buffer);
        back.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        back.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        Drawable[] drawables = {res, back};

        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        // Zero insets let the pressedColor layer cover the solid layer edge to edge.
        layerDrawable.setLayerInset(1, 0, 0, 0, 0);

        return layerDrawable;
    }

    /**
     * Default-state partner of createRadiiGradientLayer: only the gradient shape, with no pressed
     * overlay.
     */
    public static Drawable createRadiiGradient(
            float strokeWidth,
            float topLeftRadius,
            float topRightRadius,
            float bottomLeftRadius,
            float bottomRightRadius,
            @ColorRes int strokeColor,
            int[] gradColors,
            GradientDrawable.Orientation orientation) {
        float[] buffer = new float[]{DensityUtils.dpToPx(topLeftRadius), DensityUtils.dpToPx(topLeftRadius), DensityUtils.dpToPx(topRightRadius), DensityUtils.dpToPx(topRightRadius), DensityUtils.dpToPx(bottomRightRadius), DensityUtils.dpToPx(bottomRightRadius), DensityUtils.dpToPx(bottomLeftRadius), DensityUtils.dpToPx(bottomLeftRadius)};
        GradientDrawable res = new GradientDrawable(orientation, gradColors);
        res.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        res.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        res.setCornerRadii(buffer);
        return res;
    }

    /**
     * Single-radius pressed drawable used by setRippleStateSolid below Lollipop: the resource
     * solidColor sits underneath and the ARGB pressedColor on top.
     */
    public static Drawable createSolidLayer(
            float strokeWidth,
            float radius,
            @ColorRes int strokeColor,
            @ColorRes int solidColor,
            @ColorInt int pressedColor) {

        GradientDrawable res = new GradientDrawable();
        res.setColor(resolveColor(solidColor));
        res.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        res.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        res.setCornerRadius(DensityUtils.dpToPx(radius));

        GradientDrawable back = new GradientDrawable();
        back.setColor(pressedColor);
        back.setCornerRadius(DensityUtils.dpToPx(radius));
        back.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        back.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        Drawable[] drawables = {res, back};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        layerDrawable.setLayerInset(1, 0, 0, 0, 0);
        return layerDrawable;
    }

    /**
     * Default-state partner of createSolidLayer: the resource solidColor shape alone.
     */
    public static Drawable createSolidRoundRect(
            float strokeWidth,
            float radius,
            @ColorRes int strokeColor,
            @ColorRes int solidColor) {
        GradientDrawable res = new GradientDrawable();
        res.setColor(resolveColor(solidColor));
        res.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        res.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        res.setCornerRadius(DensityUtils.dpToPx(radius));
        return res;
    }

    /**
     * Per-corner default-state shape used by setRippleRadiiState below Lollipop; the radii are dp
     * values expanded into the eight-value array.
     */
    public static Drawable createRadiiSolid(
            float strokeWidth,
            float topLeftRadius,
            float topRightRadius,
            float bottomLeftRadius,
            float bottomRightRadius,
            @ColorRes int strokeColor,
            @ColorRes int solidColor) {
        float[] buffer = new float[]{DensityUtils.dpToPx(topLeftRadius), DensityUtils.dpToPx(topLeftRadius), DensityUtils.dpToPx(topRightRadius), DensityUtils.dpToPx(topRightRadius), DensityUtils.dpToPx(bottomRightRadius), DensityUtils.dpToPx(bottomRightRadius), DensityUtils.dpToPx(bottomLeftRadius), DensityUtils.dpToPx(bottomLeftRadius)};
        GradientDrawable res = new GradientDrawable();
        res.setColor(resolveColor(solidColor));
        res.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        res.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        res.setCornerRadii(buffer);
        return res;
    }

    /**
     * Default-state gradient shape for setRippleGradient below Lollipop.
     */
    public static Drawable createGradientRoundRect(
            float strokeWidth,
            float radius,
            @ColorRes int strokeColor,
            int[] gradColors,
            GradientDrawable.Orientation orientation) {
        GradientDrawable res = new GradientDrawable(
                orientation,
                gradColors);
        res.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        res.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        res.setCornerRadius(DensityUtils.dpToPx(radius));
        return res;
    }

    /**
     * Pressed-state drawable for setRippleGradient below Lollipop: the gradient shape sits below
     * and a pressedColor shape on top, with the default zero insets.
     */
    public static Drawable createGradientLayer(
            float strokeWidth,
            float radius,
            @ColorRes int strokeColor,
            int[] gradColors,
            GradientDrawable.Orientation orientation,
            @ColorInt int pressedColor) {
        GradientDrawable res = new GradientDrawable(
                orientation,
                gradColors);
        res.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        res.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        res.setCornerRadius(DensityUtils.dpToPx(radius));

        GradientDrawable back = new GradientDrawable();
        back.setColor(pressedColor);
        back.setCornerRadius(DensityUtils.dpToPx(radius));
        back.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        back.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        Drawable[] drawables = {res, back};

        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        return layerDrawable;
    }

    /**
     * Returns the same shape that setArrayCornerSolid installs, without touching a view.
     */
    public static Drawable createArrayRoundRect(float strokeWidth, @androidx.annotation.Nullable int[] radius, @ColorRes int strokeColor, @ColorRes int solidColor) {
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(resolveColor(solidColor));
        backgroundDrawable.setCornerRadii(toRadiiArray(radius));
        backgroundDrawable.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));
        backgroundDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return backgroundDrawable;
    }

    /**
     * Like createArrayRoundRect, but type goes to setGradientType, so it should be one of
     * GradientDrawable's gradient type constants (linear, radial or sweep).
     */
    public static Drawable createArrayRoundRectType(float strokeWidth, @androidx.annotation.Nullable int[] radius, @ColorRes int strokeColor, @ColorRes int solidColor, int type) {
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(resolveColor(solidColor));

        backgroundDrawable.setCornerRadii(toRadiiArray(radius));

        backgroundDrawable.setStroke(DensityUtils.dpToPx(strokeWidth), resolveColor(strokeColor));

        backgroundDrawable.setGradientType(type);
        return backgroundDrawable;
    }

    /**
     * Looks up a color resource id in the application's resources; an id that does not name a
     * color resource makes getColor throw Resources.NotFoundException.
     */
    private static int resolveColor(@ColorRes int id) {
        return App.getInstance().getResources().getColor(id);
    }

    /**
     * Converts each dp radius to pixels and keeps the input length. GradientDrawable reads eight
     * values, two per corner, so callers pass eight entries; for example, {8,8,8,8,0,0,0,0} rounds
     * only the top corners.
     */
    private static float[] toRadiiArray(@androidx.annotation.Nullable int[] radius) {
        float[] buffer = new float[radius.length];
        for (int i = 0; i < radius.length; i++) {
            buffer[i] = DensityUtils.dpToPx((float) radius[i]);
        }
        return buffer;
    }

    /**
     * Installs a RoundOutlineProvider built from radius and turns on clipping to the outline, so
     * the view's drawing is cut to the outline that provider gives. A null view, a radius of zero
     * or less, or an SDK below Lollipop leaves the view untouched.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setOutlineRadius(View v, float radius) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        if (v == null) {
            return;
        }

        if (radius <= 0) {
            return;
        }
        v.setOutlineProvider(new RoundOutlineProvider(radius));
        //裁剪
        v.setClipToOutline(true);
    }
}
