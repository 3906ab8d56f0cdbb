/*
 * Inflates banner page layouts and makes them fill the parent, because ViewPager2 rejects pages
 * that are not match_parent both ways. inflate and inflateView just call getView.
 */
package com.cybetra.yami.common.widget.youbanner.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a page layout for a banner; pages fill the banner.
 */
public class BannerViewUtils {

    public static View getView(ViewGroup parent, int layoutId) {
        // Passing the parent without attaching gives the root its layout params; they are kept
        // only when already match_parent in both directions.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null || params.width != ViewGroup.LayoutParams.MATCH_PARENT || params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    public static View inflate(ViewGroup parent, int layoutId) {
        return getView(parent, layoutId);
    }

    public static View inflateView(ViewGroup parent, int layoutId) {
        return getView(parent, layoutId);
    }
}
