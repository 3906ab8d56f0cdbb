/*
 * Pages through a list of wishes in a pager with bar indicators and timed scrolling. setData
 * refills items, redraws the indicators, arms message 1 on a main-looper WishAutoScrollHandler
 * after intervalMillis and installs a fresh WishPagerAdapter. The adapter, page-change listener,
 * touch listener and handler receive this view and share its package-private fields such as items,
 * autoScroll and currentIndex. hide cancels all pending messages. A wish-click callback can be
 * stored with setOnItemClickListener.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.libalum.shortvideo.utils.DpUtils;
import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.WishBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 对定时轮播图
 */
public class BannerWishView extends ConstraintLayout {

    @BindView(R.id.vp_banner)
    BannerPager mPicturePager;
    @BindView(R.id.ll_indicator_container)
    LinearLayout mIndicatorContainer;
    /**
     * Five seconds by default; setData does not change it, unlike the ad banner's setData.
     */
    long intervalMillis = 5 * 1000;
    //轮播图列表
    ArrayList<WishBean> items = new ArrayList<>();
    PagerAdapter adapter;
    int currentIndex;
    boolean autoScroll;
    @BindView(R.id.banner_bg)
    ImageView banner_bg;


    int[] indicatorIcons = {
            R.mipmap.icon_point_normal, R.mipmap.icon_point_selected
    };

    /**
     * Bound to the main looper, so scroll messages run on the UI thread.
     */
    Handler autoScrollHandler = new WishAutoScrollHandler(this, Looper.getMainLooper());
    Context context;

    public BannerWishView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BannerWishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private PagerAdapter getAdapter() {
        return new WishPagerAdapter(this);
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_wish_banner_pageview, this);
        ButterKnife.bind(BannerWishView.this, view);
        adapter = getAdapter();
        mPicturePager.setAdapter(adapter);

        mPicturePager.addOnPageChangeListener(new WishPageChangeListener(this));
        mPicturePager.setOnTouchListener(new WishTouchListener(this));
    }

    /**
     * 直播间隐藏， 延时任务需要取消掉
     */
    public void hide() {
        {
            this.setVisibility(INVISIBLE);
            if (autoScrollHandler != null) {
                autoScrollHandler.removeCallbacksAndMessages(null);
            }
        }
    }


    /**
     * 根据内容显示隐藏，没数据不显示，有数据显示
     */
    public void updateVisibility() {
        if (items == null || items.size() == 0) {
            this.setVisibility(INVISIBLE);
        } else {
            this.setVisibility(VISIBLE);
        }
    }


    private int dpToPx(int dp) {
        return DpUtils.dp2px(context, dp);
    }

    /**
     * 刷新指示器
     */
    private void refreshIndicators(int index) {
        // The selected index wraps by list size: index 4 with 3 wishes selects the second bar.
        // With an empty list the loop never runs.
        mIndicatorContainer.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            ImageView view = new ImageView(getContext());
            // Padding is 6 raw pixels, while each bar is sized 11dp by 2dp below.
            view.setPadding(6, 0, 6, 0);
            if (i == (index % items.size())) {
                view.setImageResource(indicatorIcons[1]);
            } else {
                view.setImageResource(indicatorIcons[0]);
            }
            view.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(11), dpToPx(2)));
            mIndicatorContainer.addView(view);
        }
    }

    /**
     * 设置心愿内容
     */
    public void setData(List<WishBean> list) {
        items.clear();
        // A null list counts as empty, which hides the view.
        if (list == null) {
            list = new ArrayList<>();
        }
        items.addAll(list);
        if (items.size() <= 1) {
            mIndicatorContainer.setVisibility(View.INVISIBLE);
        } else {
            mIndicatorContainer.setVisibility(View.VISIBLE);
        }
        updateVisibility();
        refreshIndicators(0);
        // The pending scroll message is removed first so repeated calls don't stack timers; only
        // lists of two or more restart it.
        autoScrollHandler.removeMessages(1);
        if (items.size() > 1) {
            autoScroll = true;
            autoScrollHandler.sendEmptyMessageDelayed(1, intervalMillis);
        } else {
            autoScroll = false;
        }
        // A new adapter makes the pager rebuild its pages from the refilled items.
        adapter = getAdapter();
        mPicturePager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    final void loadImage(String path,
                         final ImageView imageView) {
        // Passes icon_wish_logo for both drawable arguments and a size of three times 80dp in
        // pixels.
        ImageLoader.loadImage(imageView, path, R.drawable.icon_wish_logo, R.drawable.icon_wish_logo, DpUtils.dp2px(context, 80) *3);
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    OnWishClickListener onItemClickListener;

    public void setOnItemClickListener(OnWishClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnWishClickListener {
        void onWishClick(WishBean bean);
    }

}
