/*
 * Builds one text tab per title inside a single horizontal LinearLayout and keeps it in step with
 * a ViewPager. A setViewPager overload fills the title list from the adapter's page titles, from a
 * string array, or from fragments wrapped in TitledPagerAdapter. bind then registers this view as
 * the pager's page listener and rebuilds the tabs. Pager callbacks write currentTab and
 * currentOffset, which onDraw reads to slide the indicator between tab centres, and onPageSelected
 * also restyles the titles and scrolls the chosen tab toward the middle. Badges live in a MsgView
 * inside each tab and are found again by id.
 */
package com.cybetra.yami.common.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;
import com.cybetra.yami.common.widget.tab.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of text tabs bound to a ViewPager, scrolling sideways when they don't fit. The selected tab
 * is bold and in the selected colour, with an indicator line under it; each tab can carry a red
 * dot or a number badge. Clicking a tab switches the pager (see SlidingTabClickListener).
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Gets every tab click first; returning true keeps the pager where it is.
     */
    public interface OnTabClickListener {
        boolean onTabClick(View view, int position);
    }

    /**
     * The scroll view's only child; tab i is child i, so one position indexes both titles and tab
     * views.
     */
    final LinearLayout tabsContainer;
    ViewPager viewPager;
    OnTabSelectListener tabSelectedListener;
    OnTabClickListener tabClickListener;
    /**
     * Set: a tab click jumps to the page without the paging animation.
     */
    boolean smoothScroll;

    /**
     * Replaced by each setViewPager and read by notifyDataSetChanged to build the tab views.
     */
    private final List<String> titles = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Tab the indicator starts from: the selected page, or during a swipe the left-hand page
     * reported by onPageScrolled.
     */
    private int currentTab;
    /**
     * Fraction from 0 to 1 of the way toward the next tab, read by onDraw and reset to 0 once a
     * page is selected.
     */
    private float currentOffset;
    private int indicatorColor = Color.parseColor("#FF5A7D");
    private int textSelectColor = Color.parseColor("#262626");
    private int textUnselectColor = Color.parseColor("#8C8C8C");
    /**
     * Held in pixels; setTabPadding converts from dp.
     */
    private float tabPadding;
    private int tabMargin;
    /**
     * Fixed at construction to 3dp high and 16dp wide.
     */
    private final float indicatorHeight;
    private final float indicatorWidth;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport stretches the container to the full width when the tabs are narrower.
        // willNotDraw is cleared because a ViewGroup otherwise skips onDraw, where the indicator
        // is painted.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tabPadding = dp(10);
        indicatorHeight = dp(3);
        indicatorWidth = dp(16);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Titles come from the adapter's getPageTitle, with null becoming an empty string; with no
     * adapter yet the row ends up empty.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        titles.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                titles.add(title == null ? "" : title.toString());
            }
        }
        bind();
    }

    /**
     * Takes the titles as given; their count is not checked against the pager's page count.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        this.viewPager = viewPager;
        this.titles.clear();
        for (String title : titles) {
            this.titles.add(title);
        }
        bind();
    }

    public void setViewPager(ViewPager viewPager, String[] titles, FragmentActivity activity, ArrayList<Fragment> fragments) {
        setViewPager(viewPager, titles, activity.getSupportFragmentManager(), fragments);
    }

    /**
     * Gives the pager an adapter over the fragments, titled with titles.
     */
    public void setViewPager(ViewPager viewPager, String[] titles, FragmentManager fragmentManager, List<Fragment> fragments) {
        // The adapter is set first, so bind reads the current item from the pager with its new
        // pages in place.
        viewPager.setAdapter(new TitledPagerAdapter(fragmentManager, fragments, titles));
        setViewPager(viewPager, titles);
    }

    private void bind() {
        // Removing first keeps repeated binds from registering this listener twice, which would
        // run each callback twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // Starts from the pager's current item rather than 0, so the styling matches a pager
        // already on a later page.
        currentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Rebuilds every tab from titles, so any badge shown before comes back hidden and must be
        // shown again.
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            // Fixed ids let getTitleView and getMsgView find these views inside each tab later.
            title.setId(android.R.id.text1);
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setPadding((int) tabPadding, 0, (int) tabPadding, 0);
            tab.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            MsgView msg = new MsgView(getContext());
            msg.setId(android.R.id.text2);
            msg.setVisibility(GONE);
            FrameLayout.LayoutParams msgParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            msgParams.topMargin = (int) dp(6);
            tab.addView(msg, msgParams);
            // Each tab gets its own click listener holding this layout.
            tab.setOnClickListener(new SlidingTabClickListener(this));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.leftMargin = tabMargin;
            params.rightMargin = tabMargin;
            tabsContainer.addView(tab, params);
        }
        // Restyles the rebuilt tabs for the current selection.
        updateTabSelection(currentTab);
    }

    private void updateTabSelection(int position) {
        // A position outside the tab range leaves every title unselected.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = getTitleView(i);
            boolean selected = i == position;
            title.setTextColor(selected ? textSelectColor : textUnselectColor);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    public TextView getTitleView(int position) {
        View tab = tabsContainer.getChildAt(position);
        // Null when position has no tab.
        return tab == null ? null : (TextView) tab.findViewById(android.R.id.text1);
    }

    private MsgView getMsgView(int position) {
        View tab = tabsContainer.getChildAt(position);
        return tab == null ? null : (MsgView) tab.findViewById(android.R.id.text2);
    }

    /**
     * Counts titles, which match the tab views once notifyDataSetChanged has run.
     */
    public int getTabCount() {
        return titles.size();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        setCurrentTab(position, true);
    }

    /**
     * currentTab is set before the pager moves, so styling and indicator follow at once; when the
     * page does change, the pager's onPageSelected then scrolls the tab into view.
     */
    public void setCurrentTab(int position, boolean smoothScroll) {
        currentTab = position;
        if (viewPager != null) {
            viewPager.setCurrentItem(position, smoothScroll);
        }
        updateTabSelection(position);
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        tabSelectedListener = listener;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    /**
     * Inner padding on each side of a tab's text, in dp.
     */
    public void setTabPadding(float paddingDp) {
        // Converts dp to pixels, so 10 gives the default padding; the tabs are rebuilt to use it.
        tabPadding = dp(paddingDp);
        notifyDataSetChanged();
    }

    /**
     * Margin on each side of a tab, in pixels.
     */
    public void setTabMargin(int margin) {
        tabMargin = margin;
        notifyDataSetChanged();
    }

    /**
     * Number badge on a tab; a number of 0 or less shows a plain dot.
     */
    public void showMsg(int position, int num) {
        MsgView msg = getMsgView(position);
        if (msg == null) {
            return;
        }
        msg.setVisibility(VISIBLE);
        // A count above 0 shows its digits on a badge at least 16dp across; 0 or below shows an
        // empty 8dp dot. For example, num 3 gives text 3 at 16dp, and num 0 an 8dp dot.
        msg.setText(num > 0 ? String.valueOf(num) : "");
        int size = (int) dp(num > 0 ? 16 : 8);
        msg.setMinWidth(size);
        msg.setMinHeight(size);
        msg.setGravity(Gravity.CENTER);
        msg.setTextColor(Color.WHITE);
        msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // MsgView's setBackgroundColor recolours its rounded shape instead of replacing the
        // background.
        msg.setBackgroundColor(Color.parseColor("#FF3B30"));
    }

    public void hideMsg(int position) {
        MsgView msg = getMsgView(position);
        if (msg != null) {
            msg.setVisibility(GONE);
        }
    }

    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideDot(int position) {
        hideMsg(position);
    }

    public void showRedPoint(int position) {
        showMsg(position, 0);
    }

    public void hideRedPoint(int position) {
        hideMsg(position);
    }

    public void c(int position) {
        hideMsg(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a swipe the pager reports the page at the left and how far the next page has come
        // in; storing both lets onDraw move the indicator with the finger.
        currentTab = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentOffset = 0;
        updateTabSelection(position);
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab's centre sits at this view's centre, never below 0: width 400,
            // tab left 500 and tab width 100 give 500 - 150 = 350.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when currentTab has no tab, as with no titles.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float center = tab.getLeft() + tab.getWidth() / 2f;
        View next = tabsContainer.getChildAt(currentTab + 1);
        // The centre moves linearly toward the next tab's centre: centres 50 and 150 at offset 0.4
        // give 90. On the last tab there is no next tab, so the centre stays put.
        if (next != null && currentOffset > 0) {
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            center += (nextCenter - center) * currentOffset;
        }
        indicatorPaint.setColor(indicatorColor);
        // The bar sits 4dp above the bottom, and a corner radius of half its height rounds its
        // ends.
        float bottom = getHeight() - dp(4);
        canvas.drawRoundRect(center - indicatorWidth / 2, bottom - indicatorHeight, center + indicatorWidth / 2, bottom,
                indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
    }

    /**
     * Fragment pages titled from the same array the tabs show; only the current fragment is
     * resumed and the others are held at started.
     */
    private static class TitledPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;
        private final String[] titles;
        private Fragment shown;

        TitledPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions past the end of the array get an empty title.
            return position < titles.length ? titles[position] : "";
        }

        /** The page that comes to be shown is told so: pages that load when seen wait for setUserVisibleHint(true). */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // setUserVisibleHint runs only when the primary page changes, not on every
            // setPrimaryItem call.
            if (object != shown) {
                shown = (Fragment) object;
                shown.setUserVisibleHint(true);
            }
        }
    }
}
