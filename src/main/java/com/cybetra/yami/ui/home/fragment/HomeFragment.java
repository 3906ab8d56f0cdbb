/*
 * Drives a home feed screen. A RecyclerView uses a VirtualLayoutManager and a DelegateAdapter to
 * stack a top module strip, a recommended-rooms list, a chat-room section, and a live-room list
 * followed by empty and footer rows. The presenter is asked for data and answers through
 * showTopConfig, showTodayRecommend and showHomeList, which fill those adapters and switch the
 * refresh and load-more state. loadLiveList and showHomeList share pageIndex and isLoading: a load
 * is refused while isLoading is set, and only showHomeList clears it and advances the page.
 * EventBus subscribers for login and registration reset newcomer state and reload user info.
 */
package com.cybetra.yami.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract4.HomeContract;
import com.quatatec.plus.statistic.home.HotChatRoomAdapter;
import com.quatatec.plus.statistic.home.HotChatRoomTopAdapter;
import com.quatatec.plus.statistic.presenter.HomePresenter2;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.adapter.HomeTopModuleAdapter;
import com.cybetra.yami.ui.home.adapter.LiveRoomAdapter2;
import com.cybetra.yami.ui.home.adapter.TodayRecommendTitleAdapter;
import com.cybetra.yami.ui.home.adapter.newhomelive.HomeEmptyAdapter;
import com.cybetra.yami.ui.home.adapter.newhomelive.HomeFooterAdapter;
import com.cybetra.yami.ui.home.adapter.newhomelive.LiveRoomAdapter;
import com.cybetra.yami.ui.home.adapter.newhomelive.LiveRoomTopLabelAdapter;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeConfigModule;
import com.cybetra.yami.ui.home.bean.HomeListBean;
import com.cybetra.yami.ui.home.bean.HomeNewerIconBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.bean.TodayRecommendBean;
import com.cybetra.yami.ui.home.bean.TopConfigBean;
import com.cybetra.yami.ui.home.module.recommend.RecommendPopView;
import com.cybetra.yami.ui.home.widget.tabbar.MainBaseTabFragment;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.bean.User;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeFragment extends MainBaseTabFragment<HomePresenter2>  implements HomeContract.HomeView {

    @BindView(R.id.rel_tab)
    ConstraintLayout mLoginAnimLy;
    @BindView(R.id.iv_htab)
    ImageView mLoginHabIv;
    @BindView(R.id.home_rv)
    RecyclerView mRecycleView;
    @BindView(R.id.view_recommend_pop)
    RecommendPopView mRecommendPopView;

    /**
     * Bound to the main looper, so its delayed messages run on the UI thread. onDestroyView
     * empties it, so pending messages never reach a destroyed view.
     */
    private Handler handler = new HomeFragmentHandler(this, Looper.getMainLooper());

    private final static int PAGE_SIZE_LIMIT = 200;

    @BindView(com.huancai.shuangyu.R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;

    private LiveRoomAdapter2 recommendAdapter;

    private HomeTopModuleAdapter topModuleAdapter;
    private HotChatRoomTopAdapter loadingAdapter;
    HotChatRoomAdapter chatAdapter;
    private LiveRoomAdapter liveRoomAdapter;
    private HomeEmptyAdapter emptyAdapter;
    private HomeFooterAdapter footerAdapter;
    /**
     * Page number sent to the presenter. loadLiveList resets it to 0 on a reload, and showHomeList
     * raises it by one for each live page it accepts.
     */
    private int pageIndex;
    /**
     * Sent with every loadHomeData call and not changed anywhere in this class.
     */
    private String categoryId = "100";
    /**
     * Holds the full last chat list given to showChatList, not just the shown part. It is cleared
     * whenever the chat section is emptied.
     */
    List<LiveRoomBean> liveRoomList = new ArrayList<>();
    /**
     * Number of chat rooms actually handed to chatAdapter: the smaller of the list size and
     * chatShowSize, or 0.
     */
    int chatCount;
    /**
     * Gates the newcomer icon pick in showTopConfig. It starts true, and resetNewerState sets it
     * true again.
     */
    boolean isNewer = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onTabRefreshRequested(int tab) {
    }


    /**
     * 刷新数据
     */
    final void refreshData() {
        // Nothing is requested until a presenter exists. Both the home refresh and a first-page
        // live reload are then started.
        if (presenter != null) {
            presenter.refreshHome();
            //刷新首页数据
            loadLiveList(true, "1");
            // Delayed handler messages are queued after the load requests. They are dropped if the
            // view is destroyed before they fire.
            handler.sendEmptyMessageDelayed(5, 100);
            handler.sendEmptyMessageDelayed(3, 500);

        }
    }

    /**
     * Picked in showTopConfig from the stored remaining icons and passed to the top module
     * adapter. If a later config finds no match, it keeps its previous value.
     */
    private HomeNewerIconBean newerIcon;

    /**
     * Each call starts a separate new thread. It runs from initView and again from
     * resetNewerState.
     */
    private void startWorkerThread() {
        new Thread(new HomeNewerIconSeeder(this)).start();
    }
    @Override
    public void onTabShown(int tab) {
    }

    /**
     * autoRefresh returns false when the refresh layout cannot start a refresh right now. In that
     * case it is tried once more after 200 ms.
     */
    @Override
    public void onTabReselected(int tab) {
        if (mRecycleView != null && mRefreshLayout != null) {
            mRecycleView.scrollToPosition(0);
            if (!mRefreshLayout.autoRefresh(0)) {
                mRefreshLayout.postDelayed(() -> mRefreshLayout.autoRefresh(0), 200);
            }
        }
    }

    public void scrollToTop() {
        if (mRecycleView != null && mRefreshLayout != null) {
            mRecycleView.scrollToPosition(0);
            if (!mRefreshLayout.autoRefresh(0)) {
                mRefreshLayout.postDelayed(() -> mRefreshLayout.autoRefresh(0), 200);
            }
        }
    }

    /**
     * Subscribes to the guide-start tag and answers by posting "on_guide_after" with 0 through
     * EventBusUtils.
     */
    @Subscriber(tag = "Sign_START_GUIDE")
    public void SignStartGuide(Bundle bundle) {
        trackGuideAfter();
    }

    public void trackGuideAfter() {
        EventBusUtils.post("on_guide_after", 0);
    }

    /**
     * The presenter is attached and the EventBus registered before refreshData. The adapter list
     * is set before any data is requested, so the presenter callbacks always find their adapters.
     */
    @Override
    public void initView() {
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        Context context = getContext();

        startWorkerThread();
        mRecycleView.setHasFixedSize(true);
        final VirtualLayoutManager layoutManager =
                new VirtualLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecycleView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecycleView.setRecycledViewPool(viewPool);
        // Caps the shared pool at 20 recycled views for view type 0.
        viewPool.setMaxRecycledViews(0, 20);
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecycleView.setAdapter(delegateAdapter);
        // 1. 顶部
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        topModuleAdapter = new HomeTopModuleAdapter(context);
        adapters.add(topModuleAdapter);
        // 2.标题
        adapters.add(new TodayRecommendTitleAdapter());
        // 3.推荐主播
        recommendAdapter = new LiveRoomAdapter2();
        adapters.add(recommendAdapter);
         // 4.随心聊
        loadingAdapter = new HotChatRoomTopAdapter();
        loadingAdapter.setListener(new HomeFragmentLoadMoreListener(this));
        adapters.add(loadingAdapter);
        chatAdapter = new HotChatRoomAdapter();
        adapters.add(chatAdapter);
        //5.热门直播
        adapters.add(new LiveRoomTopLabelAdapter());
        liveRoomAdapter = new LiveRoomAdapter(getContext());
        adapters.add(liveRoomAdapter);
        emptyAdapter = new HomeEmptyAdapter();
        adapters.add(emptyAdapter);
        //最后
        footerAdapter = new HomeFooterAdapter();
        adapters.add(footerAdapter);
        delegateAdapter.setAdapters(adapters);
        // Runs only after every adapter is in place, because the responses write straight into
        // them.
        refreshData();
        // 加载刷新控件
        mRefreshLayout.setOnRefreshLoadMoreListener(new HomeFragmentRefreshListener(this));
        presenter.setSideBar(mLoginHabIv);
        presenter.bindScrollListener(mRecycleView, new HomeFragmentStubListener(this));

        // Queues message 1 one second after the view is set up.
        handler.sendEmptyMessageDelayed(1, 1000);
    }


    /**
     * 登录
     */
    @OnClick({R.id.iv_htab})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before the switch runs.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_htab:
                LoginActivity.launchLoginIfNeeded(getContext());
                break;
            default:
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending message and posted runnable on this handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the page view that onResume starts, so each visible stretch is tracked as a pair.
        TrackingHelper.onPageEnd("home_recommenfed_view_page","首页推荐浏览","home_page","home_recommenfed_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queues message 4 with an 800 ms delay on each resume.
        handler.sendEmptyMessageDelayed(4, 800);
        //pv 页面埋点
        TrackingHelper.onPageStart("home_recommenfed_view_page", "首页推荐浏览","home_recommenfed_page");
    }

    @Override
    public void onStop() {
        super.onStop();
        mRecommendPopView.setInView(false);
    }

    @Subscriber(tag = "EVENT_LOGIN_IN")
    public void userLogin(User user) {
        // Login resets the newcomer state and refreshes the new-user flags. Registration does only
        // the reset, and register-with-info does only the flag update.
        resetNewerState(user);
        updateNewUserState(user);
        presenter.loadUserInfo();
    }

    @Subscriber(tag = "EVENT_REGISTER_IN")
    public void userRegist(User user) {
        resetNewerState(user);
        presenter.loadUserInfo();
    }

    @Subscriber(tag = "EVENT_REGISTER_IN_SAVE_INFO")
    public void userRegistAndSaveInfo(User user) {
        updateNewUserState(user);
        presenter.loadUserInfo();
    }




    /**
     * Set by loadLiveList and cleared only at the end of showHomeList. It keeps two page loads
     * from overlapping.
     */
    private boolean isLoading;

    /**
     * A reload restarts at page 0, re-enables load-more and hides the footer before the request. A
     * load-more request keeps the current pageIndex. showFootView is passed through unchanged.
     */
    void loadLiveList(boolean reLoad, String showFootView) {
        if (isLoading) return;
        isLoading = true;
        if (reLoad) {
            pageIndex = 0;
            if (mRefreshLayout != null)
                mRefreshLayout.setEnableLoadMore(true);
            footerAdapter.setFooterVisibleAfterLayout(mRecycleView, false);
        }
        presenter.loadHomeData(reLoad, showFootView, categoryId, pageIndex);
    }

    private void updateNewUserState(User user) {
        if (user != null) {
            // A user counts as new only with newUserMark set and anchorStatus not 2. For example,
            // anchorStatus 2 with the mark set gives false.
            boolean isNewUser = user.anchorStatus != 2 && user.newUserMark;
            ImUserState.setNewUserMark(isNewUser);
            Hawk.put("newUserFloatWin", user.newUserFloatWin);
            //首页刷新曝光弹窗
            mRecommendPopView.onNewbieCheck();
        }
    }

    //从集合中随机取一个index
    private int randomIconIndex(List<Integer> data) {
        // Returns a uniform index in [0, size). Random.nextInt throws for size 0, so the caller
        // checks that the list is not empty.
        return new Random().nextInt(data.size());
    }

    public void updateRecommendPopVisibility(boolean isExposure) {
        // 刷新首页弹窗
        if (isExposure && mRecommendPopView != null) {
            // 刷新弹窗是否展示
            presenter.updateLayoutVisibility(mLoginAnimLy);
            mRecommendPopView.setInView(true);
            TrackingHelper.onPageStart("home_recommenfed_view_page", "首页推荐浏览","home_recommenfed_page");
        } else {
            MediaPlayerManager.getInstance().stop();
            if (mRecommendPopView != null)
                mRecommendPopView.setInView(false);
            TrackingHelper.onPageEnd("home_recommenfed_view_page","首页推荐浏览","home_page","home_recommenfed_page");

        }
    }

    @Override
    public void showTopConfig(TopConfigBean config) {
        // A null config changes nothing, not even the refresh indicator.
        if (config != null) {
            if (config.modules != null && config.modules.size() > 0) {
                if (isNewer) {
                    final List<Integer> temIndexRemain = new ArrayList<>();
                    final List<HomeNewerIconBean> finalData = new ArrayList<>();
                    // Remaining icons are stored per customer id.
                    String key = "SP_HOME_NEWER_REMAIN_ICONS" + AuthSession.getCustomerId();
                    List<HomeNewerIconBean> remainIcons = Hawk.get(key);
                    if (remainIcons != null && remainIcons.size() > 0) {
                        // For each module and each stored icon, a pair matches only when the
                        // module itemType equals the icon id and that id is one of four fixed
                        // values. The matches are recorded in two parallel lists: a slot number
                        // from 0 to 3, and the icon itself.
                        for (HomeConfigModule item : config.modules) {
                            for (HomeNewerIconBean itemIcon : remainIcons) {
                                if ("1909271802406685351".equals(item.itemType) && "1909271802406685351".equals(itemIcon.getIconId())) {
                                    temIndexRemain.add(0);
                                    finalData.add(itemIcon);
                                } else if ("1909191734563715091".equals(item.itemType) && "1909191734563715091".equals(itemIcon.getIconId())) {
                                    temIndexRemain.add(1);
                                    finalData.add(itemIcon);
                                } else if ("1908302045435045048".equals(item.itemType) && "1908302045435045048".equals(itemIcon.getIconId())) {
                                    temIndexRemain.add(2);
                                    finalData.add(itemIcon);
                                } else if ("1909101529220666184".equals(item.itemType) && "1909101529220666184".equals(itemIcon.getIconId())) {
                                    temIndexRemain.add(3);
                                    finalData.add(itemIcon);
                                }
                            }
                        }
                    }
                    //从集合中随机取一个
                    if (temIndexRemain.size() > 0) {
                        // Only the size of temIndexRemain is used, so the pick is uniform over all
                        // matches. With two matches, index 0 or 1 selects from finalData.
                        newerIcon = finalData.get(randomIconIndex(temIndexRemain));
                    }
                }

                // Runs even when nothing matched, passing the earlier newerIcon or null.
                topModuleAdapter.setModules(mRecycleView, config.modules, newerIcon);
            } else {
                topModuleAdapter.hideModules(mRecycleView);
            }
            if (mRefreshLayout != null)
                mRefreshLayout.finishRefresh();
        }
    }

    int chatShowSize;

    /**
     * A chatShowSize of 0 hides the section even when rooms exist. Otherwise the list is capped at
     * chatShowSize: with a size of 4, six rooms show the first four and three rooms show all
     * three.
     */
    private void showChatList(List<LiveRoomBean> chatList, int chatShowSize) {
        this.chatShowSize = chatShowSize;
        if (this.chatShowSize == 0) {
            chatCount = 0;
            liveRoomList.clear();
            chatAdapter.setRooms(new ArrayList<LiveRoomBean>());
            loadingAdapter.setVisible(false);
        } else if (chatList != null && chatList.size() > 0) {
            loadingAdapter.setVisible(true);
            liveRoomList = chatList;
            if (chatList.size() >= chatShowSize) {
                chatCount = chatShowSize;
                // subList is a view backed by chatList, not a copy.
                chatAdapter.setRooms(chatList.subList(0, chatShowSize));
            } else {
                chatCount = chatList.size();
                chatAdapter.setRooms(chatList);
            }
        } else {
            loadingAdapter.setVisible(false);
            chatCount = 0;
            liveRoomList.clear();
            chatAdapter.setRooms(new ArrayList<LiveRoomBean>());
        }
    }

    /**
     * 重置新人状态，并刷新首页
     */
    private void resetNewerState(User user) {
        if (user != null) {
            isNewer = true;
            topModuleAdapter.resetNewerState();
            // The key joins the customer id with a fixed suffix and stores that user's
            // newUserMark.
            String key = "SP_HOME_IS_NEWER" + user.customerId + "3.4.1";
            Hawk.put(key, user.newUserMark);
            startWorkerThread();
            // The seeder thread is restarted and more home data is requested, so the top module
            // can show the newcomer state again.
            presenter.loadMoreHome();
        }
    }

    @Override
    public void showTodayRecommend(TodayRecommendBean data) {
        // A null response or an empty chat list clears the section.
        if (data != null && data.getChatList() != null && data.getChatList().size() > 0) {
            recommendAdapter.setRooms(data.getChatList());
        } else {
            recommendAdapter.clearRooms();
        }
    }

    @Override
    public void showHomeList(boolean reFresh, boolean hasEmpty, HomeListBean homeList, List<FloorBannerBean> floorBannerList) {
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh();

        if (mRecycleView == null) return;

        // While the RecyclerView is computing a layout, the call is retried every 100 ms.
        // isLoading stays set until a retry gets through.
        if (mRecycleView.isComputingLayout()) {
            //正在布局时延迟更新
            mRecycleView.postDelayed(() -> showHomeList(reFresh, hasEmpty, homeList, floorBannerList), 100);
            return;
        } else if (homeList == null) {
            emptyAdapter.setEmptyVisibleAfterLayout(mRecycleView, liveRoomAdapter.getItemCount() == 0);
            if (mRefreshLayout != null)
                mRefreshLayout.setEnableLoadMore(false);
            footerAdapter.setFooterVisibleAfterLayout(mRecycleView, true);
        } else {
            // The chat section is updated only when hasEmpty is true.
            if (hasEmpty) {
                showChatList(homeList.chatList, homeList.chatShowSize);
            }
            // A refresh replaces the live list. A page of 20 or more keeps load-more on and hides
            // the footer; for example, 12 rooms turn load-more off and show the footer.
            if (reFresh) {
                if (homeList.liveList != null) {
                    //说明有直播
                    pageIndex++;
                    liveRoomAdapter.updateLiveRooms(homeList.liveList, floorBannerList);
                    boolean hasMore = homeList.liveList.size() >= 20;
                    if (mRefreshLayout != null)
                        mRefreshLayout.setEnableLoadMore(hasMore);
                    footerAdapter.setFooterVisibleAfterLayout(mRecycleView, !hasMore);
                    // The empty row shows when the refresh returns a non-null but empty list.
                    emptyAdapter.setEmptyVisibleAfterLayout(mRecycleView, homeList.liveList.size() == 0);
                } else {

                    if (mRefreshLayout != null)
                        mRefreshLayout.setEnableLoadMore(false);
                    footerAdapter.setFooterVisibleAfterLayout(mRecycleView, true);
                    emptyAdapter.setEmptyVisibleAfterLayout(mRecycleView, liveRoomAdapter.getItemCount() == 0);
                }
            } else {
                // The load-more branch appends rooms. pageIndex advances for any non-empty page,
                // but rooms are appended and paging flags set only when the refresh layout exists.
                if (homeList.liveList != null) {
                    emptyAdapter.setEmptyVisibleAfterLayout(mRecycleView, false);
                    if (homeList.liveList.size() > 0) {
                        pageIndex++;
                        if (mRefreshLayout != null) {
                            boolean hasMore = homeList.liveList.size() >= 20;
                            liveRoomAdapter.appendLiveRooms(homeList.liveList);
                            mRefreshLayout.setEnableLoadMore(hasMore);
                            footerAdapter.setFooterVisibleAfterLayout(mRecycleView, !hasMore);
                        }
                    } else {
                        // An empty page ends paging. The empty row appears only if nothing was
                        // loaded before.
                        emptyAdapter.setEmptyVisibleAfterLayout(mRecycleView, liveRoomAdapter.getItemCount() == 0);
                        if (mRefreshLayout != null)
                            mRefreshLayout.setEnableLoadMore(false);
                        footerAdapter.setFooterVisibleAfterLayout(mRecycleView, true);
                    }
                } else {
                    emptyAdapter.setEmptyVisibleAfterLayout(mRecycleView, liveRoomAdapter.getItemCount() == 0);
                    if (mRefreshLayout != null)
                        mRefreshLayout.setEnableLoadMore(false);
                    footerAdapter.setFooterVisibleAfterLayout(mRecycleView, true);
                }


            }


        }

        // Clearing the flag lets the next loadLiveList run. finishLoadMore(0) ends the load-more
        // indicator with no delay.
        isLoading = false;
        if (mRefreshLayout != null)
            mRefreshLayout.finishLoadMore(0);
    }
}
