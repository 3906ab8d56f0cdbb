/*
 * A set of static aliases, each passing its arguments unchanged to one DrawableUtils builder, so
 * callers can use any of several names for the same drawable. They fall into six groups:
 * hex-string solid colour, int solid colour, int stroke, hex solid with stroke, two-colour
 * gradient with one radius or with a radii array, and two-colour gradient built with a Context.
 */
package com.cybetra.yami.ui.community.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The drawables of {@link DrawableUtils} under the names its callers use. */
public class GradientUtils extends DrawableUtils {

    /**
     * Every one-colour, hex-string alias from here to createGradient(String, float) ends in
     * createSolidRoundRectFromHex with the same colour and radius; despite their names, none of
     * them makes a gradient.
     */
    public static Drawable create(String color, float radius) {
        return createSolidRoundRectFromHex(color, radius);
    }

    public static Drawable createBackground(String color, float radius) {
        return createSolidRoundRectFromHex(color, radius);
    }

    public static Drawable createRoundDrawable(String color, float radius) {
        return createSolidRoundRectFromHex(color, radius);
    }

    public static Drawable createRoundRect(String color, float radius) {
        return createSolidRoundRectFromHex(color, radius);
    }

    public static Drawable createCornerDrawable(String color, float radius) {
        return createSolidRoundRectFromHex(color, radius);
    }

    public static Drawable createRoundedBackground(String color, float radius) {
        return createSolidRoundRectFromHex(color, radius);
    }

    public static Drawable getRoundDrawable(String color, float radius) {
        return createSolidRoundRectFromHex(color, radius);
    }

    public static Drawable createRoundedDrawable(String color, float radius) {
        return createSolidRoundRectFromHex(color, radius);
    }

    /**
     * The only solid-colour overload that takes an int colour; it goes to createSolidRoundRect
     * instead of the hex variant.
     */
    public static Drawable createRoundedDrawable(int color, float radius) {
        return createSolidRoundRect(color, radius);
    }

    public static Drawable createDrawable(String color, float radius) {
        return createSolidRoundRectFromHex(color, radius);
    }

    public static Drawable createGradient(String color, float radius) {
        return createSolidRoundRectFromHex(color, radius);
    }

    /**
     * This createDrawable overload takes an int stroke colour and width with no fill colour, and
     * it is told apart from the others only by its parameter types.
     */
    public static Drawable createDrawable(int strokeColor, int strokeWidth, float radius) {
        return createStrokeRoundRect(strokeColor, strokeWidth, radius);
    }

    /**
     * Takes both a fill colour and a stroke colour as hex strings, along with the stroke width and
     * corner radius.
     */
    public static Drawable createStrokeDrawable(String solidColor, String strokeColor, int strokeWidth, float radius) {
        return createStrokeAndSolidDrawable(solidColor, strokeColor, strokeWidth, radius);
    }

    /**
     * The float radius is cut to an int before it is passed on, so 7.9f becomes 7; the int-radius
     * aliases below pass their value through unchanged.
     */
    public static Drawable createDrawable(float radius, String startColor, String endColor) {
        return createGradientRoundRect((int) radius, startColor, endColor);
    }

    public static Drawable createGradient(int radius, String startColor, String endColor) {
        return createGradientRoundRect(radius, startColor, endColor);
    }

    public static Drawable createGradientDrawable(int radius, String startColor, String endColor) {
        return createGradientRoundRect(radius, startColor, endColor);
    }

    /**
     * The array versions pass per-corner radii to createGradientRadiiDrawable as they are; it is
     * up to that method how many entries it expects.
     */
    public static Drawable createDrawable(float[] radii, String startColor, String endColor) {
        return createGradientRadiiDrawable(radii, startColor, endColor);
    }

    public static Drawable createGradient(float[] radii, String startColor, String endColor) {
        return createGradientRadiiDrawable(radii, startColor, endColor);
    }

    public static Drawable createGradientDrawable(float[] radii, String startColor, String endColor) {
        return createGradientRadiiDrawable(radii, startColor, endColor);
    }

    /**
     * These three take a Context in place of a radius and pass it on to
     * DrawableUtils.createGradientDrawable.
     */
    public static Drawable createGradient(Context context, String startColor, String endColor) {
        return createGradientDrawable(context, startColor, endColor);
    }

    public static Drawable createGradientBackground(Context context, String startColor, String endColor) {
        return createGradientDrawable(context, startColor, endColor);
    }

    public static Drawable getGradientDrawable(Context context, String startColor, String endColor) {
        return createGradientDrawable(context, startColor, endColor);
    }
}
