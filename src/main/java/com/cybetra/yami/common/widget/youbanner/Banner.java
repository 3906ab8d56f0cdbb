/*
 * Wraps a ViewPager2 and runs auto play through a main-thread Handler posting the turn runnable,
 * which moves on one page and reposts itself every 3 seconds. restart cancels any pending turn and
 * posts a new one only while attached with auto play on. It runs on attach, on a new adapter and
 * when auto play changes, and detaching cancels the turn. Page selection goes to the listener,
 * followed by the selected page's view once it is laid out.
 */
package com.cybetra.yami.common.widget.youbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cybetra.yami.common.widget.youbanner.adapter.BannerAdapter;

/**
 * Banner of pages made by a {@link BannerAdapter}, turning by itself every few seconds while auto
 * play is on (from the last page back to the first). In card style the neighbours peek in at the
 * sides, smaller.
 */
public class Banner extends FrameLayout {

    private static final long TURN_DELAY = 3000;

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoPlay = true;
    private OnBannerPageListener onBannerPageListener;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            // With auto play off or fewer than 2 pages the loop stops without reposting, until
            // restart posts it again.
            if (!autoPlay || adapter == null || adapter.getItemCount() <= 1) {
                return;
            }
            // Wraps from the last page to 0: for 3 pages, item 2 gives (2+1)%3 = 0. The wrap jumps
            // without animation instead of scrolling back across every page.
            int next = (viewPager.getCurrentItem() + 1) % adapter.getItemCount();
            viewPager.setCurrentItem(next, next != 0);
            handler.postDelayed(this, TURN_DELAY);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (onBannerPageListener == null) {
                    return;
                }
                onBannerPageListener.onPageSelected(position);
                // Posted so the page is laid out first. The holder is looked up in ViewPager2's
                // inner RecyclerView, its only child; a page with no bound holder gives no
                // callback, and the listener is checked again because it may have been cleared.
                viewPager.post(() -> {
                    RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                    if (holder != null && onBannerPageListener != null) {
                        onBannerPageListener.onItemPrepared(holder.itemView);
                    }
                });
            }
        });
    }

    public Banner setAdapter(BannerAdapter adapter) {
        viewPager.setAdapter(adapter);
        restart();
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restart();
        return this;
    }

    public Banner setOnBannerPageListener(OnBannerPageListener listener) {
        this.onBannerPageListener = listener;
        return this;
    }

    public Banner setCurrentItem(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
        return this;
    }

    public Banner setCurrentItem(int position) {
        return setCurrentItem(position, true);
    }

    /**
     * Card style: pageMarginDp between pages, the neighbours showing leftRightDp at each side at
     * the given scale.
     */
    public Banner setCardStyle(int leftRightDp, int pageMarginDp, float scale) {
        int margin = dp(pageMarginDp);
        // The inner RecyclerView is padded by peek plus margin on each side and not clipped, so
        // the neighbours show in the padding. At density 2, leftRightDp 20 and pageMarginDp 10
        // give a margin of 20px and padding of 60px.
        int side = dp(leftRightDp) + margin;
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        recyclerView.setPadding(side, 0, side, 0);
        recyclerView.setClipToPadding(false);
        // Keeps one page on each side bound so the neighbours are there to be seen.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setPageTransformer((page, position) -> {
            // Height scales from 1 at the centre down to scale one page away and stays there: with
            // scale 0.85, position 0.5 gives 0.925. Each page is also shifted by margin times its
            // position, mirrored in right-to-left layout.
            float s = 1 - (1 - scale) * Math.min(1f, Math.abs(position));
            page.setScaleY(s);
            int direction = viewPager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -1 : 1;
            page.setTranslationX(direction * margin * position);
        });
        return this;
    }

    /**
     * The pixel value is cut to an int, not rounded.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void restart() {
        // Removing first keeps a single turn pending however often restart runs.
        handler.removeCallbacks(turn);
        if (autoPlay && isAttachedToWindow()) {
            handler.postDelayed(turn, TURN_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // No turns run off screen; onAttachedToWindow posts again.
        handler.removeCallbacks(turn);
    }
}
