/*
 * Wraps a layout that holds a pager inside a sized container, gives the pager the scaling page
 * transformer and exposes a small API to set its adapter, size, current page, offscreen limit and
 * whether it scrolls. Page selections from the pager are forwarded to one optional
 * OnPageSelectedListener. The listener may be set or replaced at any time because it is read again
 * on each selection.
 */
package com.cybetra.yami.ui.home.module.matching.cardviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import android.annotation.SuppressLint;
import com.cybetra.yami.R;

public class TransformerVideoPager extends RelativeLayout {
    private NoScrollViewPager viewPager;
    private RelativeLayout pagerContainer;
    private int from;
    /**
     * Read on every page selection; when it is null, selections are ignored.
     */
    OnPageSelectedListener pageSelectedListener;

    public TransformerVideoPager(Context context) {
        this(context, null);
    }

    @SuppressLint("WrongViewCast")
    public TransformerVideoPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout into this view itself, so the ids looked up below must exist in that
        // layout, and the casts assume their types.
        inflate(context, R.layout.video_pager_transforme, this);
        viewPager = (NoScrollViewPager) findViewById(R.id.view_item_pager);
        pagerContainer = (RelativeLayout) findViewById(R.id.re_item_pager_view);
        // Passing true makes ViewPager draw pages from last to first while this transformer is
        // set.
        viewPager.setPageTransformer(true, new ScalePageTransformer());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (pageSelectedListener != null) {
                    pageSelectedListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Forwards to the inner pager; the limit is how many pages on each side of the current one
     * stay created.
     */
    public void setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    public void setOnOnPageSelectedListener(OnPageSelectedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
    }

    /**
     * Always animates to the target page; the selection then reaches the listener through
     * onPageSelected.
     */
    public void setCurItem(int pos) {
        viewPager.setCurrentItem(pos, true);
    }

    public void setPageAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    /**
     * Sets only the container's height, and gives the pager new RelativeLayout params with both
     * dimensions, replacing any rules it had in the layout. The cast requires the container's
     * parent to be a LinearLayout, otherwise it throws ClassCastException.
     */
    public void setPagerSize(int widthPixels, int heightPixels) {
        LinearLayout.LayoutParams viewGroupParams = (LinearLayout.LayoutParams) pagerContainer.getLayoutParams();
        viewGroupParams.height = heightPixels;
        pagerContainer.setLayoutParams(viewGroupParams);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(widthPixels, heightPixels);
        viewPager.setLayoutParams(layoutparams);

    }

    /**
     * Inverts the flag: scrollable true calls setNoScroll(false).
     */
    public void setScrollAble(boolean scrollable) {
        viewPager.setNoScroll(!scrollable);
    }

    /**
     * pos is the index of the newly selected page.
     */
    public interface OnPageSelectedListener {
        void onPageSelected(int pos);
    }
}
