/*
 * Null-tolerant click wiring and dimension lookups for views: the four click setters all end in
 * setOnClick, which does nothing for a null view, and the three dimension getters all read a pixel
 * size from the context's resources.
 */
package com.quatatec.lib_component_common.util;

import android.content.Context;
import android.view.View;

/**
 * 点击与尺寸
 */
public class ViewClickUtils {

    public static void setOnClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void onClick(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static int getDimensionPixelSize(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    public static int dimenToPx(Context context, int dimenId) {
        return getDimensionPixelSize(context, dimenId);
    }

    public static int getDimenPx(Context context, int dimenId) {
        return getDimensionPixelSize(context, dimenId);
    }

    public static int getStatusBarHeight(Context context) {
        // The height comes from the platform's own status_bar_height dimension; an id of 0 means
        // no such resource was found, and the method then returns 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
