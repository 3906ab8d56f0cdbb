/*
 * Wraps a pager and a page indicator, inflated from one layout, into a single banner widget.
 * Construction inflates the layout and looks up both children, so every other method relies on
 * them existing. Most methods forward straight to the pager, while the indicator is styled and
 * positioned separately. The adapter given here is watched by an observer built around this
 * banner, and page changes go to a listener object that is also built around it.
 */
package com.cybetra.yami.common.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.R;

public class Banner extends LinearLayout {

    /**
     * Horizontal placements for the indicator, which positionIndicator maps to RelativeLayout
     * alignment rules.
     */
    public enum Rule {
        LEFT,
        RIGHT,
        CENTER
    }

    public interface BannerListener {
        public void onPageSelected(int position);
    }
    AutoFlingPager pager;
    GalleryIndicator indicator;

    AutoFlingPagerAdapter<?> adapter;

    BannerListener listener;

    public Banner(Context context) {
        super(context);
        initViews(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ViewPager getViewPager() {
        return pager;
    }

    /**
     * The pager gets the adapter before the observer is registered, and each call registers a new
     * BannerDataObserver on the adapter it is given.
     */
    public void setAdapter(AutoFlingPagerAdapter<?> adapter) {
        this.adapter = adapter;
        pager.setAdapter(this.adapter);
        this.adapter.registerDataSetObserver(new BannerDataObserver(this));
    }

    public void setAutoFling(boolean auto) {
        pager.setAutoFling(auto);
    }

    public void setDuration(int duration) {
        pager.setDuration(duration);
    }

    public void setIndicatorDrawable(int normalResId, int selectedResId, int spacing) {
        if (indicator != null) {
            indicator.setDrawable(normalResId, selectedResId, spacing);
        }
    }

    public void setOnBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * Clicks are attached to the pager rather than to this layout, so taps on the pages reach the
     * listener.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        pager.setOnClickListener(l);
    }

    public void setPagerIndicatorVisiable(int visiable) {
        indicator.setVisibility(visiable);
    }

    /**
     * The pager receives the opposite of the given flag: setSlide(true) calls setISSlide(false).
     */
    public void setSlide(boolean slide) {
        pager.setISSlide(!slide);
    }

    private ViewPager.OnPageChangeListener createPageListener() {
        return new BannerPageListener(this);
    }

    public void startFling() {
        pager.startAutoFling();
    }

    public void stopFling() {
        pager.stopAutoFling();
    }

    /**
     * Only the rule affects placement. A null rule fails every comparison and falls through to the
     * right-aligned default.
     */
    public void positionIndicator(Rule rule, int spacing, int margin) {
        int pos;
        if (Rule.LEFT == rule) {
            pos = RelativeLayout.ALIGN_PARENT_LEFT;
        } else if (Rule.RIGHT == rule) {
            pos = RelativeLayout.ALIGN_PARENT_RIGHT;
        } else if (Rule.CENTER == rule) {
            pos = RelativeLayout.CENTER_IN_PARENT;
        } else {
            pos = RelativeLayout.ALIGN_PARENT_RIGHT;
        }

        // The indicator gets a fixed width of 100 dp, converted to pixels and truncated; for
        // example, 200 px at a display density of 2.0.
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                indicator.getContext().getResources().getDisplayMetrics());
        // These are RelativeLayout params, so the alignment rules take effect only when the
        // indicator's parent is a RelativeLayout. Vertical centering is added for every rule.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(pos, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        indicator.setLayoutParams(params);

    }

    private void initViews(Context context) {
        // Inflating with attachToRoot set to true adds the layout's views as children of this
        // banner, which lets findViewById find the pager and indicator below.
        LayoutInflater.from(getContext()).inflate(R.layout.view_banner, this, true);
        pager = (AutoFlingPager) findViewById(R.id.pager_adbanner);
        pager.setOnPageChangeListener(createPageListener());
        pager.setDuration(1000);
        indicator = (GalleryIndicator) findViewById(R.id.indicator);

    }
}
