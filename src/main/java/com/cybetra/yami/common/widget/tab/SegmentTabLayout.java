/*
 * setTabData replaces the children with one TextView per title, each tagged with its index and
 * given a click listener built on this layout. setCurrentTab restyles every segment so that only
 * the one at the given index looks selected. The current index, listener and animation flag have
 * package access.
 */
package com.cybetra.yami.common.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;

/**
 * Segmented control: equal-width text segments side by side, one of them selected. A click on a
 * segment selects it and tells the listener (see SegmentTabClickListener).
 */
public class SegmentTabLayout extends LinearLayout {

    int currentTab;
    OnTabSelectListener onTabSelectListener;
    boolean indicatorAnimEnable = true;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTag(i);
            tab.setOnClickListener(new SegmentTabClickListener(this));
            // Width 0 with weight 1 shares the row's width equally among the segments.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the old selection when it still exists, otherwise picks the last segment; no
        // titles gives 0. For example, currentTab 3 with two titles selects 1.
        setCurrentTab(Math.min(currentTab, Math.max(0, titles.length - 1)));
    }

    /**
     * Whether a change of segment may be animated. Segments here switch at once, so the flag is
     * only kept.
     */
    public void setIndicatorAnimEnable(boolean indicatorAnimEnable) {
        this.indicatorAnimEnable = indicatorAnimEnable;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Only stores the index and restyles; it does not call the listener. An index outside the
     * segments leaves none highlighted.
     */
    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because setTabData adds only TextViews.
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? Color.WHITE : Color.parseColor("#8C8C8C"));
            tab.setBackgroundColor(selected ? Color.parseColor("#FF5A7D") : Color.TRANSPARENT);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
