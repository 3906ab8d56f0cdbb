/*
 * Runs an auto-scrolling ad carousel for a room. showAd, called for chat ad messages, passes the
 * ad list to setData. setData refills adList, redraws the dot indicators, arms message 1 on a
 * main-looper BannerHandler and installs a fresh BannerPagerAdapter. The adapter, page-change
 * listener, touch listener and handler all receive this view and share its package-private fields
 * such as adList, autoPlaying and intervalMillis. hide and release cancel every pending message,
 * so scrolling stops when the room is hidden. setParams should run before ads are clicked, because
 * onAdClick reads the room id, anchor id, source page and room type for tracking and for the jump
 * link.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.libalum.shortvideo.utils.DpUtils;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.scheme.util.UrlParams;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.ui.live.im.messagebean.MessageADBean;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;
import com.quatatec.plus.statistic.listener.IndexedValueCallback;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 对定时轮播图
 */
public class BannerPageView extends ConstraintLayout implements ChatMessageCallbacks.MessageAdListener {

    @BindView(R.id.vp_banner)
    BannerPager mPicturePager;
    @BindView(R.id.ll_indicator_container)
    LinearLayout mIndicatorContainer;
    ImageView backgroundImage;

    private String roomId;
    private int roomType;
    private String anchorUserId;
    private String sourcePage;
    /**
     * Default delay. setData replaces it with the first ad's keep time, but only when there are
     * two or more ads.
     */
    long intervalMillis = 5 * 1000;
    //轮播图列表
    ArrayList<LiveAdvertisingBean> adList = new ArrayList<>();
    PagerAdapter adapter;
    int currentPage;
    boolean autoPlaying;
    ImageView imageView;
    IndexedValueCallback imageClickListener;
    private boolean looping;
    /**
     * Index 0 is the normal dot and index 1 the selected dot.
     */
    int[] indicatorIcons = {
            R.mipmap.icon_point_normal, R.mipmap.icon_point_selected
    };


    /**
     * Bound to the main looper, so its messages run on the UI thread whatever thread creates the
     * view.
     */
    Handler handler = new BannerHandler(this, Looper.getMainLooper());

    Context context;

    public BannerPageView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BannerPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    /**
     * Each call builds a new adapter around this view; setData relies on that to drop the old
     * pages.
     */
    private PagerAdapter getAdapter() {
        return new BannerPagerAdapter(this);
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_live_banner_pageview, this);

        ButterKnife.bind(BannerPageView.this, view);
        adapter = getAdapter();
        mPicturePager.setAdapter(adapter);
        mPicturePager.addOnPageChangeListener(new BannerPageChangeListener(this));
        mPicturePager.setOnTouchListener(new BannerPageChangeListener2(this));

    }

    public void setOnImageClickListener(IndexedValueCallback listener) {
        imageClickListener = listener;
    }

    /**
     * Cancels pending messages without touching visibility, unlike hide.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 直播间隐藏， 延时任务需要取消掉
     */
    public void hide() {
        {
            // INVISIBLE keeps the banner's layout space, so surrounding views don't shift.
            this.setVisibility(INVISIBLE);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * 根据内容显示隐藏，没数据不显示，有数据显示
     */
    public void updateVisibility() {
        if (adList == null || adList.size() == 0) {
            this.setVisibility(INVISIBLE);
        } else {
            this.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置连麦模式，按模式调整顶部边距
     */
    public void setLinkMicMode(int linkMicMode) {
        // The layout params are cast to RelativeLayout's, so the view must sit in a RelativeLayout
        // parent. Mode 8 pulls the banner up by 10dp with a negative top margin; every other mode
        // pushes it down by 10dp.
        if (linkMicMode == 8) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
            lp.topMargin = -DensityUtils.dp2px(10);
            BannerPageView.this.setLayoutParams(lp);
        } else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
            lp.topMargin = DensityUtils.dp2px(10);
            BannerPageView.this.setLayoutParams(lp);
        }
    }

    /**
     * Stores the room context for onAdClick. Until this is called the strings are null and
     * roomType is 0, so clicks are tracked as party-room events.
     */
    public void setParams(String id, String anchorUserId, String sourcePage, int roomType) {
        this.roomId = id;
        this.anchorUserId = anchorUserId;
        this.sourcePage = sourcePage;
        this.roomType = roomType;
    }


    private int dpToPx(int dp) {
        return DpUtils.dp2px(context, dp);
    }


    //刷新指示器
    private void refreshIndicators(int index) {
        mIndicatorContainer.removeAllViews();

        for (int i = 0; i < adList.size(); i++) {
            ImageView view = new ImageView(getContext());
            view.setPadding(DensityUtils.dp2px(1), 0, DensityUtils.dp2px(1), 0);

            // index wraps by item count: index 5 with 3 adList highlights dot 2. With no adList the
            // loop never runs, so there is no modulo by zero.
            if (i == (index % adList.size())) {
                view.setImageResource(indicatorIcons[1]);
            } else {
                view.setImageResource(indicatorIcons[0]);
            }
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mIndicatorContainer.addView(view);
        }
    }


    @Override
    public void showAd(MessageADBean bean) {
        // A null bean, a null ad list or an empty ad list hides the banner and stops scrolling.
        // adList is left as it was.
        if (bean == null || bean.yamiAds == null || bean.yamiAds.size() <= 0) {
            hide();
        } else {
            setData(bean.yamiAds);
        }
    }


    /**
     * 埋点点击
     */
    private void onAdClick(int index, LiveAdvertisingBean rsultBean) {
        // Room type 1 sends the live-room event with the anchor id; any other type sends the
        // party-room event without it. Each value is concatenated with an empty string, so a null
        // id is reported as the text null.
        if (roomType == 1) {
            EventTracker.trackEvent("live_room_activity_icon_click",
                    "活动小图标点击",
                    sourcePage,
                    "live_room_page",
                    NSMap.create()
                            .put("content_position_id", index + "")
                            .put("h5_url", rsultBean.linkUrl + "")
                            .put("content_id", rsultBean.id + "")
                            .put("room_id", roomId + "")
                            .put("anchor_user_id", anchorUserId + "")
                            .get());
        } else {
            EventTracker.trackEvent("party_room_activity_icon_click",
                    "”活动小图标点击",
                    sourcePage,
                    "party_room_page",
                    NSMap.create()
                            .put("content_position_id", index + "")
                            .put("h5_url", rsultBean.linkUrl + "")
                            .put("content_id", rsultBean.id + "")
                            .put("room_id", roomId + "")
                            .get());
        }
        // Empty or null links are tracked but not opened.
        if (!TextUtils.isEmpty(rsultBean.linkUrl)) {
            Uri uri = Uri.parse(rsultBean.linkUrl);
            String path = uri.getPath();
            if ("/jump".equals(path)) {
                UrlParams params = UrlUtils.parseUrlParams(rsultBean.linkUrl);
                String params1 = "";
                for (String key : params.getParamNames()) {
                    if (key.equals("url")) continue;
                    String val = params.getParam(key);
                    params1 += "&" + key + "=" + val;
                }
                String url = params.getParam("url");
                String urll = "";
                // A url that already has a query gets the extra values after &; otherwise they
                // follow a ?.
                if (url.contains("?")) {
                    urll = "yami://com.cybetra.yami/jump?url=" + URLEncoder.encode(url + "&roomId=" + roomId + "&from=1") + params1;
                } else {
                    urll = "yami://com.cybetra.yami/jump?url=" + URLEncoder.encode(url + "?roomId=" + roomId + "&from=1") + params1;

                }
                UrlJumpUtils.jump(context, urll);
            } else {
                // Any other path is opened unchanged.
                UrlJumpUtils.jump(context, rsultBean.linkUrl);
            }
        }
    }

    /**
     * 设置广告内容
     */
    public void setData(List<LiveAdvertisingBean> list) {

        // adList is cleared and refilled in place, so the same list object is kept.
        adList.clear();

        // A null list is treated as empty, which hides the banner.
        if (list == null) {
            list = new ArrayList<>();
        }

        adList.addAll(list);
        // Dots are shown only when there is more than one ad to page between.
        if (adList.size() <= 1) {
            mIndicatorContainer.setVisibility(View.INVISIBLE);
        } else {
            mIndicatorContainer.setVisibility(View.VISIBLE);
        }
        updateVisibility();
        refreshIndicators(0);


        // Removing the pending scroll message first keeps repeated setData calls from stacking
        // timers.
        handler.removeMessages(1);

        if (adList.size() > 1) {
            autoPlaying = true;

            looping = true;
            // The first ad's keep time sets the delay: a keepSecond of 3 gives 3000 ms.
            intervalMillis = (long) (adList.get(0).getKeepSecond() * 1000);
            handler.sendEmptyMessageDelayed(1, intervalMillis);
        } else {
            // With zero or one ad no scroll message is queued, and intervalMillis keeps its
            // previous value.
            autoPlaying = false;
            looping = false;
        }

        // A fresh adapter is set so the pager rebuilds its pages from the new adList.
        adapter = getAdapter();
        mPicturePager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }


    void loadImage(String url, final ImageView imageView) {
        // Requests a 56dp square.
        GlideArms.with(context).load(url).override(DensityUtils.dp2px(56), DensityUtils.dp2px(56)).into(imageView);

    }


}
