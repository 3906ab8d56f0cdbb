/*
 * Holds a ViewPager filling the view and a centred row of dots above its bottom edge. setPages
 * copies the list, gives the pager a fresh adapter and rebuilds the dots. The adapter asks the
 * holder creator for a new holder per page, and that holder makes and binds the page view. start
 * and pause set the running flag and add or remove the turn runnable on the main-thread handler;
 * each turn reposts itself. Any page change, whether from a turn or a swipe, recolours the dots
 * through the pager listener.
 */
package com.cybetra.yami.common.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quatatec.plus.statistic.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: pages made by a view holder from a list of data, turning by themselves every few seconds
 * (from the last page back to the first when looping), with a row of dot indicators at the bottom.
 */
public class MZBannerView<T> extends RelativeLayout {

    /**
     * Makes the holder that creates and fills each page's view.
     */
    public interface HolderCreator<VH extends BannerViewHolder> {
        VH createViewHolder();
    }

    /**
     * Milliseconds between turns, and also the first delay after start.
     */
    private static final long TURN_DELAY = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();
    private HolderCreator holderCreator;
    private boolean canLoop = true;
    private boolean indicatorVisible = true;
    /**
     * Set by start and cleared by pause; turn stops reposting itself once it is false.
     */
    private boolean running;
    private int unselectedRes;
    private int selectedRes;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With one page or none there is nothing to turn to, so the chain ends until start is
            // called again.
            if (!running || data.size() <= 1) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            // Past the last page: when looping, wrap to page 0, otherwise stop without reposting.
            // For example, 3 pages at item 2 gives next 3, so next becomes 0.
            if (next >= data.size()) {
                if (!canLoop) {
                    return;
                }
                next = 0;
            }
            // Only the wrap back to 0 jumps without animation; forward turns scroll smoothly.
            viewPager.setCurrentItem(next, next != 0);
            handler.postDelayed(this, TURN_DELAY);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        // The dots sit centred 8 dp above the bottom edge; setLayIndicatorBottomMargin replaces
        // this margin later.
        lp.bottomMargin = dp(8);
        addView(indicatorLayout, lp);
        // Keeps the dots on the pager's page, whether it changed by a turn, a swipe or
        // setCurrentItem.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
            }
        });
    }

    /**
     * Converts dp to pixels for this screen, dropping the fraction.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Copies the entries into the banner's own list, so later changes to the caller's list do not
     * reach the pager; null gives no pages.
     */
    public void setPages(List<T> pages, HolderCreator creator) {
        data.clear();
        if (pages != null) {
            data.addAll(pages);
        }
        holderCreator = creator;
        // A new adapter on each call makes the pager drop its old pages and build them again from
        // the new data and creator.
        viewPager.setAdapter(new BannerPagerAdapter());
        buildIndicators();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Drawables of an unselected and the selected indicator dot.
     */
    public void setIndicatorRes(int unselectedRes, int selectedRes) {
        this.unselectedRes = unselectedRes;
        this.selectedRes = selectedRes;
        buildIndicators();
    }

    /**
     * Horizontal padding of the pages, in pixels.
     */
    public void setDefaultPaddding(int padding) {
        viewPager.setPadding(padding, 0, padding, 0);
        // With padding, the neighbouring pages show inside the padding; with none, clipping to
        // padding is turned back on.
        viewPager.setClipToPadding(padding == 0);
    }

    public void setLayIndicatorBottomMargin(int margin) {
        LayoutParams lp = (LayoutParams) indicatorLayout.getLayoutParams();
        lp.bottomMargin = margin;
        indicatorLayout.setLayoutParams(lp);
    }

    /**
     * Goes back to the first page.
     */
    public void setCurrentItem() {
        // Jumps without animation; the dots follow through the page listener.
        viewPager.setCurrentItem(0, false);
    }

    public void start() {
        running = true;
        // Removing first keeps repeated start calls from queueing two chains of turns.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, TURN_DELAY);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a queued turn when the view leaves the window.
        handler.removeCallbacks(turn);
    }

    private void buildIndicators() {
        indicatorLayout.removeAllViews();
        // With fewer than two pages the dots are hidden, whatever indicatorVisible says.
        if (data.size() <= 1) {
            indicatorLayout.setVisibility(GONE);
            return;
        }
        indicatorLayout.setVisibility(indicatorVisible ? VISIBLE : GONE);
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicatorLayout.addView(dot, lp);
        }
        // Marks the pager's current item, so dots rebuilt by setIndicatorRes show the page in
        // view.
        updateIndicators(viewPager.getCurrentItem());
    }

    private void updateIndicators(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView dot = (ImageView) indicatorLayout.getChildAt(i);
            // A zero resource id means no drawable was set for that state. The dot then gets a
            // plain background instead: opaque white when selected, half-transparent white
            // otherwise.
            int res = i == position ? selectedRes : unselectedRes;
            if (res != 0) {
                dot.setImageResource(res);
            } else {
                dot.setBackgroundColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            }
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets its own holder from the creator. createView makes the view and onBind
            // fills it with that position's datum. The view itself is the page key that
            // isViewFromObject checks.
            BannerViewHolder holder = holderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, data.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
