// Stand-in for NewbieGuide (com.app.hubert.guide; not served): one page of a guide: the views it highlights (shape,
// round corner, padding, options), its layout and the ids in it that close the guide.
package com.app.hubert.guide.model;

import android.graphics.Color;
import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    public static final class Area {
        public final View view;
        public final HighLight.Shape shape;
        public final int round;
        public final int padding;
        public final HighlightOptions options;

        Area(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
            this.view = view;
            this.shape = shape;
            this.round = round;
            this.padding = padding;
            this.options = options;
        }
    }

    private final List<Area> areas = new ArrayList<>();
    private int layoutResId;
    private int[] clickToDismissIds = new int[0];
    /**
     * Always true, with no setter in this stub; NewbieGuide's GuidePage lets
     * setEverywhereCancelable change it.
     */
    private final boolean everywhereCancelable = true;
    private final int backgroundColor = Color.parseColor("#b2000000");
    private OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        areas.add(new Area(view, shape, round, padding, options));
        return this;
    }

    public GuidePage setLayoutRes(int resId, int... id) {
        layoutResId = resId;
        clickToDismissIds = id == null ? new int[0] : id;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        onLayoutInflatedListener = listener;
        return this;
    }

    public List<Area> getAreas() {
        return areas;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }
}
