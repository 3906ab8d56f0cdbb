/*
 * Presenter for the home screen that loads its sections (today's recommendation, top config, the
 * paged live list with floor banners, customer info) and animates a side bar that slides away
 * while the list is touched. Each loader first checks a preference key for a cached JSON response;
 * if one is present it is shown once and cleared, otherwise a request is subscribed with a
 * subscriber that reports back to the view. The side bar is driven by touch events that
 * bindScrollListener feeds into onScrollStateChanged, which hides it and later schedules it back.
 * setSideBar must be called before any of this, and when a customer id is present the bar is only
 * hidden.
 */
package com.quatatec.plus.statistic.presenter;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quatatec.plus.statistic.contract4.HomeContract;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeListBean;
import com.cybetra.yami.ui.home.bean.TodayRecommendBean;
import com.cybetra.yami.ui.home.bean.TopConfigBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * @describe 首页的Presenter
 */
public class HomePresenter2 extends BasePresenter<HomeContract.HomeView> implements HomeContract.HomeCallback {

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the presenter, normally the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Set by the first down or move event and cleared on up or cancel, so onScrollStart runs once
     * per gesture rather than on every move.
     */
    private boolean isTouching = false;  // 用于判断是否正在滑动
    /**
     * Sent as pageSize with every live-list request; the pageSize argument of loadHomeData goes
     * out as liveTypeId instead.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Lets the caller react to a gesture: onScrollStart fires once per gesture, and onScrollStop
     * fires on every up or cancel event.
     */
    public interface ScrollCallback {
        void onScrollStart();
        void onScrollStop();
    }

    // 延迟自动显示的Runnable
    Runnable showRunnable = () -> {
        if (Build.VERSION.SDK_INT<= Build.VERSION_CODES.KITKAT) {
            showSideBar();
        } else {
            showSideBar();
        }
    };

    //侧边栏支持滑动和自动隐藏
    private ObjectAnimator slideAnimator;
    /**
     * Must be set through setSideBar before any scroll, show or hide call, because those methods
     * dereference it.
     */
    ImageView sideBar;

    /**
     * 安排延迟自动显示侧边栏的任务
     */
    private synchronized void scheduleAutoShow() {
        // Customers with an id never get the auto-show; for others the bar comes back 1300 ms
        // after release, unless a new touch removes the pending runnable first.
        if (AuthSession.hasCustomerId()) {
            return;
        }
        handler.postDelayed(showRunnable, 1300L);
    }

    //获取用户信息
    public void loadUserInfo() {
        AuthSession.getCustomerCenterBean();
        if(AuthSession.hasCustomerId()) {
            // The stored id must parse as a long, otherwise parseLong throws
            // NumberFormatException.
            Long customerId = Long.parseLong(AuthSession.getCustomerId());
            subscribe(HttpClientManager.getApiF().getCustomerCenter(customerId),new CustomerCenterSubscriber(this));
        }
    }

    // 在滚动开始时调用此方法
    public synchronized void onScrollStart() {
        // Set before the customer check, so that a gesture by a customer with an id still counts
        // as started and later move events do not re-enter this method.
        isTouching = true; // 标记正在触摸
        if (AuthSession.hasCustomerId()) {
            return;
        }
        // 如果侧边栏未隐藏，立即隐藏
        if(sideBar.getTranslationX() != -DensityUtils.dpToPx(context, 262-51)){
            // The bar is hidden only when it is not already at the fully hidden offset of
            // -(262-51) = -211 dp in pixels, so repeated gestures do not replay the animation.
            hideSideBar();
        }
        // Calls onScrollDelayed after 360/3*2 = 240 ms, the same length as the hide animation. It
        // uses a new Handler, so removeCallbacks on the field handler does not cancel this call.
        new Handler().postDelayed(() -> {
            onScrollDelayed();
        },360/3*2);
    }

    // 滚动开始后延迟调用此方法
    public synchronized void onScrollDelayed() {
        if (AuthSession.hasCustomerId()) {
            return;
        }
    }

    //隐藏侧边栏
    public void hideSideBar() {
        // For customers with an id, the bar is set to GONE instead of being animated.
        if (AuthSession.hasCustomerId()) {
            sideBar.setVisibility(View.GONE);
            return;
        }

        sideBar.setVisibility(View.VISIBLE);
        // Cancels a running show animation so that two animators do not drive translationX at the
        // same time.
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        // 262-51 = 211 dp, converted to pixels for the current density; the bar moves that far to
        // the left.
        int distance = DensityUtils.dpToPx(context, 262-51); // 动态获取隐藏距离
        // The animation starts from 0 whatever the current position is, so hiding a bar that is
        // only partly shown first snaps it to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(sideBar, "translationX", 0, -distance);
        // Integer arithmetic gives 360/3*2 = 240 ms, which is faster than the 360 ms show
        // animation.
        animator.setDuration(360/3*2);
        animator.start();
    }

    // 显示侧边栏
    public void showSideBar() {
        if (AuthSession.hasCustomerId()) {
            sideBar.setVisibility(View.GONE);
            return;
        }

        sideBar.setVisibility(View.VISIBLE);
        int distance = DensityUtils.dpToPx(context, 262-51); // 动态获取显示距离
        // The show animator is kept in slideAnimator so that a later hideSideBar can cancel it
        // partway through.
        slideAnimator = ObjectAnimator.ofFloat(sideBar, "translationX", -distance, 0);
        slideAnimator.setDuration(360);
        slideAnimator.start();
    }

    @Override
    public void refreshHome() {
        // A cached today-recommend JSON, written by TodayRecommendSubscriber2, is used once: it is
        // shown and then cleared, so the next refresh goes to the network through
        // TodayRecommendSubscriber.
        if (!TextUtils.isEmpty(SpHelper.getString(context, "SP_HOME_TODAY_RECOMMEND_PRELOAD", ""))) {
            view.showTodayRecommend(GsonUtils.fromJson(SpHelper.getString(context, "SP_HOME_TODAY_RECOMMEND_PRELOAD", ""), TodayRecommendBean.class));
            SpHelper.putString(context, "SP_HOME_TODAY_RECOMMEND_PRELOAD", "");
        } else {
            subscribe(HttpClientManager.getApiD().getTodayRecommend(), new TodayRecommendSubscriber(this));
        }
    }

    @Override
    public void loadMoreHome() {
        // This is the same use-once cache for the top config, filled by TopConfigSubscriber2. The
        // network fallback sends deviceType "2" and appVersion "3.4.1".
        if (!TextUtils.isEmpty(SpHelper.getString(context, "SP_HOME_IMG_PRELOAD", ""))) {
            view.showTopConfig(GsonUtils.fromJson(SpHelper.getString(context, "SP_HOME_IMG_PRELOAD", ""), TopConfigBean.class));
            SpHelper.putString(context, "SP_HOME_IMG_PRELOAD", "");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("deviceType", "2");
            params.put("appVersion", "3.4.1");

            RequestBody requestBody = HttpClientManager.toRequestBody(params);
            subscribe(HttpClientManager.getApiD().getTopConfig(requestBody), new TopConfigSubscriber(this));
        }
    }

    public void loadCustomerHome(String gender) {
        HashMap<String, String> params = new HashMap<>();
        // The gender argument is sent as the customerId field, and HomeCustomerInfoSubscriber
        // handles the response.
        params.put("customerId", gender);
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getCustomerHome(requestBody), new HomeCustomerInfoSubscriber(this));
    }

    public void setSideBar(ImageView sideBar) {
        this.sideBar = sideBar;
    }

    /**
     * Adds floor banners to a home list. A cached banner list is parsed with Gson using the type
     * from FloorBannerTypeToken and shown with the list; otherwise FloorBannerSubscriber fetches
     * the banners and receives the same flags and list to finish the call.
     */
    final void loadFloorBanners(boolean showLoading, boolean loadMore, HomeListBean homeListBean) {
        if (!TextUtils.isEmpty(SpHelper.getString(context, "SP_HOME_FLOOR_BANNER_PRELOAD", ""))) {
            List<FloorBannerBean> floorBannerList =
                    new Gson().fromJson(SpHelper.getString(context, "SP_HOME_FLOOR_BANNER_PRELOAD", ""), new FloorBannerTypeToken(this).getType());
            if (floorBannerList != null && floorBannerList.size() > 0) {
                for (int i = 0; i < floorBannerList.size(); i++) {
                    // Each cached floor number is doubled, so floor 3 becomes floor 6.
                    floorBannerList.get(i).setFloorNum(floorBannerList.get(i).getFloorNum() * 2);
                }
            }
            // floorBannerList is null here if the cached JSON parsed to null, and the view
            // receives it as it is.
            view.showHomeList(showLoading, loadMore, homeListBean, floorBannerList);
            SpHelper.putString(context, "SP_HOME_FLOOR_BANNER_PRELOAD", "");
        } else {
            subscribe(HttpClientManager.getApiB().getFloorBanners("9", "2", "3.4.1"), new FloorBannerSubscriber(this, showLoading, loadMore, homeListBean));
        }
    }

    @Override
    public void loadHomeData(boolean showLoading, String pageIndex, String pageSize, int currentIndex) {
        if (!TextUtils.isEmpty(SpHelper.getString(context, "SP_HOME_LIVE_IMG_PRELOAD", ""))) {
            HomeListBean homeListBean = GsonUtils.fromJson(SpHelper.getString(context, "SP_HOME_LIVE_IMG_PRELOAD", ""), HomeListBean.class);
            // Only page 0 is merged with floor banners; later pages go to the view with a null
            // banner list.
            if (currentIndex == 0) {
                loadFloorBanners(showLoading, TextUtils.equals("1", pageIndex), homeListBean);
            } else {
                view.showHomeList(showLoading, TextUtils.equals("1", pageIndex), homeListBean, null);
            }
            // The cache is cleared after use, so only the first call after caching skips the list
            // request, although loadFloorBanners may still make its own request.
            SpHelper.putString(context, "SP_HOME_LIVE_IMG_PRELOAD", "");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("customerId", AuthSession.getCustomerId());
            params.put("pageIndex", currentIndex + "");
            params.put("pageSize", PAGE_SIZE + "");
            params.put("liveTypeId", pageSize + "");
            params.put("refreshFlag", pageIndex);

            RequestBody requestBody = HttpClientManager.toRequestBody(params);
            // HomeListSubscriber receives currentIndex, showLoading and pageIndex, which it needs
            // to handle the response.
            subscribe(HttpClientManager.getApiD().getHomeList(requestBody), new HomeListSubscriber(this, currentIndex, showLoading, pageIndex));
        }
    }

    public void bindScrollListener(RecyclerView recyclerView, ScrollCallback callback) {
        // Raw touch events stand in for scroll states: down and move are reported as SETTLING, and
        // up and cancel as IDLE. The bar therefore follows finger contact, not the list's real
        // scroll state.
        recyclerView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    onScrollStateChanged(RecyclerView.SCROLL_STATE_SETTLING, callback);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE, callback);
                    break;
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls as
            // usual.
            return false;
        });
        // Schedules the first auto-show as soon as the list is bound.
        scheduleAutoShow();
    }

    public void updateLayoutVisibility(ConstraintLayout layout) {
        // A null layout is ignored; otherwise the layout is hidden for customers with an id and
        // shown for everyone else.
        if (layout != null && AuthSession.hasCustomerId()) {
            layout.setVisibility(View.GONE);
        } else if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
    }

    public synchronized void onScrollStateChanged(int newState, ScrollCallback callback) {
        // IDLE clears the touch flag, schedules the delayed show again and reports stop. DRAGGING
        // or SETTLING cancels any pending show and, on the first event of a gesture, hides the bar
        // and reports start.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:  // 滚动停止
                isTouching = false;  // 标记滚动已停止
                scheduleAutoShow();   // 重新安排自动显示的延迟任务
                if (callback != null
                        && callback != null) {
                    callback.onScrollStop();
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:  // 正在被外部拖拽
            case RecyclerView.SCROLL_STATE_SETTLING:  // 自动滚动
                // Removing the runnable on every move event keeps the bar from sliding back in
                // while the finger is still down.
                handler.removeCallbacks(showRunnable);  // 取消显示任务
                if (!isTouching) {
                    onScrollStart();  // 启动滚动开始逻辑
                    if (callback != null) {
                        callback.onScrollStart();
                    }
                }
                break;
        }
    }


}
