// Stand-in for UltraViewPager (com.tmall.ultraviewpager; only builds on the old support library): a ViewPager in a
// layout, optionally as tall as its current page, with a row of dots (built by initIndicator()...build()).
package com.tmall.ultraviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Keeps only a ViewPager and a row of dots, and sets the adapter as given. The library also pages
 * in an endless loop (setInfiniteLoop), scrolls on its own (setAutoScroll) and shows several pages
 * at once (setMultiScreen), and it offers getIndicator(). This stub has none of these, so its dots
 * are reached only through the builder that initIndicator() returns.
 */
public class UltraViewPager extends RelativeLayout {
    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    private final AutoHeightViewPager viewPager;
    private IndicatorView indicator;

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltraViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new AutoHeightViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        if (indicator != null) {
            indicator.invalidate();
        }
    }

    public PagerAdapter getAdapter() {
        return viewPager.getAdapter();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    /** Whether the pager is as tall as its tallest page (else as the layout gives it). */
    public void setAutoMeasureHeight(boolean status) {
        viewPager.autoMeasureHeight = status;
        ViewGroup.LayoutParams lp = viewPager.getLayoutParams();
        lp.height = status ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT;
        viewPager.setLayoutParams(lp);
    }

    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (listener != null) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.invalidate();
                }
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /** Starts building the dots under the pages. */
    public IndicatorBuilder initIndicator() {
        if (indicator != null) {
            removeView(indicator);
        }
        indicator = new IndicatorView(getContext());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.invalidate();
            }
        });
        return new IndicatorBuilder();
    }

    public class IndicatorBuilder {
        private int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        private int left, top, right, bottom;

        public IndicatorBuilder setFocusColor(int focusColor) {
            indicator.focusColor = focusColor;
            return this;
        }

        public IndicatorBuilder setNormalColor(int normalColor) {
            indicator.normalColor = normalColor;
            return this;
        }

        public IndicatorBuilder setRadius(int radius) {
            indicator.radius = radius;
            return this;
        }

        public IndicatorBuilder setIndicatorPadding(int indicatorPadding) {
            indicator.padding = indicatorPadding;
            return this;
        }

        public IndicatorBuilder setOrientation(Orientation orientation) {
            indicator.orientation = orientation;
            return this;
        }

        public IndicatorBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public IndicatorBuilder setMargin(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            return this;
        }

        public void build() {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            lp.addRule(vertical == Gravity.TOP ? ALIGN_PARENT_TOP : vertical == Gravity.CENTER_VERTICAL
                    ? CENTER_VERTICAL : ALIGN_PARENT_BOTTOM);
            lp.addRule(horizontal == Gravity.LEFT ? ALIGN_PARENT_LEFT : horizontal == Gravity.RIGHT
                    ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
            lp.addRule(ALIGN_BOTTOM, viewPager.getId());
            lp.setMargins(left, top, right, bottom);
            addView(indicator, lp);
        }
    }

    private final class IndicatorView extends View {
        int focusColor = 0xFF000000;
        int normalColor = 0xFFAAAAAA;
        int radius = 6;
        int padding;
        Orientation orientation = Orientation.HORIZONTAL;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IndicatorView(Context context) {
            super(context);
        }

        private int count() {
            return viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int gap = padding > 0 ? padding : radius * 2;
            int along = count() * radius * 2 + Math.max(0, count() - 1) * gap;
            int across = radius * 2;
            boolean horizontal = orientation == Orientation.HORIZONTAL;
            setMeasuredDimension(horizontal ? along : across, horizontal ? across : along);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int gap = padding > 0 ? padding : radius * 2;
            for (int i = 0; i < count(); i++) {
                paint.setColor(i == viewPager.getCurrentItem() ? focusColor : normalColor);
                float along = radius + i * (radius * 2 + gap);
                if (orientation == Orientation.HORIZONTAL) {
                    canvas.drawCircle(along, radius, radius, paint);
                } else {
                    canvas.drawCircle(radius, along, radius, paint);
                }
            }
        }
    }

    static final class AutoHeightViewPager extends ViewPager {
        boolean autoMeasureHeight;

        AutoHeightViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (autoMeasureHeight) {
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                if (height > 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
