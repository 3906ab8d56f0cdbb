/*
 * Builds a home tab screen as one vertical RecyclerView in which a vlayout DelegateAdapter stacks
 * several section adapters in a fixed order. initData reads cached settings, then initRecycleView
 * creates the sections and calls reload, which asks HomeSecondPresenter for data. The presenter
 * answers through the HomeSecondContract.View callbacks (showHomeList, showTopConfig, showRoomInfo
 * and others), and these fill or hide sections. The live room list is paged through pageIndex and
 * the isLoading flag, shared between loadHomeData and showHomeList. Timed work runs as what-codes
 * posted to uiHandler, started and cancelled by lifecycle and visibility callbacks. EventBus
 * events for login, registration and headline messages reach the @Subscriber methods.
 */
package com.cybetra.yami.ui.home.fragment;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.garrolia.pick.im.PreferenceHelper;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.common.emq.model.HotChatNewMsgMQBean;
import com.cybetra.yami.common.emq.model.RicheHeadLineMQMessage;
import com.cybetra.yami.common.utils.ChannelUtils;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.manager.RecommendPopManager;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.config.HotChatDefaults;
import com.cybetra.yami.core.home.data.GiftItem;
import com.cybetra.yami.core.home.contract.HomeSecondContract;
import com.cybetra.yami.ui.home.adapter.HomeHeadLineAndZuiHaoAdapter;
import com.cybetra.yami.ui.home.adapter.HomeLoadingAdapter;
import com.cybetra.yami.ui.home.adapter.HomeRoomAdapter;
import com.cybetra.yami.ui.home.adapter.HomeTopAdapter;
import com.cybetra.yami.ui.home.adapter.HomeTopModuleAdapter;
import com.cybetra.yami.ui.home.adapter.newhomechatroom.HotChatRoomSecondAdapter2;
import com.cybetra.yami.ui.home.adapter.newhomechatroom.HotChatRoomTopLabelSecondAdapter;
import com.cybetra.yami.ui.home.adapter.newhomelive.HomeFooterAdapter;
import com.cybetra.yami.ui.home.adapter.newhomelive.HomeHotChatAdapter;
import com.cybetra.yami.ui.home.adapter.newhomelive.HomeLiveEmptyAdapter;
import com.cybetra.yami.ui.home.adapter.newhomelive.LiveRoomSecondAdapter;
import com.cybetra.yami.ui.home.adapter.newhomelive.LiveRoomSecondAdapter2;
import com.cybetra.yami.ui.home.adapter.newhomelive.LiveRoomTopLabelAdapter;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeConfigModule;
import com.cybetra.yami.ui.home.bean.HomeInfoBean;
import com.cybetra.yami.ui.home.bean.HomeListBean;
import com.cybetra.yami.ui.home.bean.HomePlatesBean;
import com.cybetra.yami.ui.home.bean.HomeQueryAmusementJumpBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.bean.OnlineUserNumBean;
import com.cybetra.yami.ui.home.bean.TodayRecommendBean;
import com.cybetra.yami.ui.home.bean.TopConfigBean;
import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;
import com.cybetra.yami.ui.home.module.recommend.RecommendPopView;
import com.cybetra.yami.ui.home.presenter.HomeSecondPresenter;
import com.cybetra.yami.ui.home.widget.SmoothLinearLayoutManager;
import com.cybetra.yami.ui.home.widget.tabbar.MainBaseTabFragment;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.payorder.bean.DictionaryNewBean;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.activity.leisurehuts.LeisureHutsActivity;
import com.cybetra.yami.ui.user.bean.HotChat3ListBean;
import com.cybetra.yami.ui.user.bean.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeSecondFragment extends MainBaseTabFragment<HomeSecondPresenter> implements HomeSecondContract.View {
    @BindView(com.cybetra.yami.R.id.iv_htab)
    ImageView mLoginHabIv;
    @BindView(com.cybetra.yami.R.id.rel_tab)
    ConstraintLayout mLoginAnimLy;
    @BindView(com.huancai.shuangyu.R.id.home_rv)
    RecyclerView mRecycleView;
    @BindView(com.huancai.shuangyu.R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.cybetra.yami.R.id.view_recommend_pop)
    RecommendPopView mRecommendPopView;
    private VirtualLayoutManager virtualLayoutManager;
    private HomeHeadLineAndZuiHaoAdapter headLineAdapter;
    private HomeRoomAdapter roomAdapter;
    private HomeTopAdapter topAdapter;
    private HotChatRoomTopLabelSecondAdapter hotChatLabelAdapter;
    private HomeHotChatAdapter hotChatAdapter;
    private HotChatRoomSecondAdapter2 hotChatRoomAdapter;
    private LiveRoomSecondAdapter liveRoomAdapter;
    private LiveRoomSecondAdapter2 liveRoomAdapter2;
    private HomeLiveEmptyAdapter emptyAdapter;
    private HomeFooterAdapter footerAdapter;
    private HomeTopModuleAdapter topModuleAdapter;
    private LiveRoomTopLabelAdapter liveLabelAdapter;
    /**
     * Section titles; initData may replace them from cached plates, so they must be set before
     * initRecycleView passes them into the label adapters.
     */
    private String cardiacTitle = "心动约玩";
    private String partyTitle = "灵动派对";
    private String listenTitle = "悦动听听";
    SmoothLinearLayoutManager linearLayoutManager;
    private List<HomePlatesBean> platesBeans;
    /**
     * Kept as one list instance: showHotChatList clears and refills it in place, and showHeadLine
     * inserts into it.
     */
    private List<HotChat3ListBean> hotChatList = new ArrayList<>();
    /**
     * Next page of the live list to request; reset to 0 on refresh and increased only when a
     * response brings a live list.
     */
    private int pageIndex;
    /**
     * Set by loadHomeData and cleared only at the end of showHomeList, so a second request is
     * ignored until the first is answered.
     */
    private boolean isLoading;
    List<HomeConfigModule> middleModules;
    private boolean cardiacMatchSwitch = true;
    private boolean smallNoteSwitch = true;
    private float touchY;
    private HomeLoadingAdapter loadingAdapter;
    int count = 0;
    private String[] blockedChannels = {"syxiaomi", "syhuawei", "syoppo", "syvivo",
            "sy360", "sysanxing", "syyingyongbao", "sylianxiang", "sywandoujia"};//这些渠道需要做屏蔽展示处理
    /**
     * Delay of 100000 ms, that is 100 seconds, before reload posts what-code 6 again.
     */
    long pollIntervalMs = 100000L;
    /**
     * Bound to the main looper, so every posted what-code is handled on the UI thread.
     */
    Handler uiHandler = new HomeSecondHandler(this, Looper.getMainLooper());
    /**
     * Holds the last chat room list passed to distributeRooms, or an emptied list when it had no
     * pages.
     */
    private List<LiveRoomBean> liveRoomList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_home_second;
    }
    @Override
    public void initView() {
    }
    private static final int SCROLL_DELAY_MS = 200;
    /**
     * Set to the chat page size from the latest showHomeList binding.
     */
    private int totalCount;


    /**
     * Starts a full data cycle: room info, presenter refresh and page one of the home list, then
     * queues what-codes 5 and 3 at 100 ms and 500 ms. Code 6 is removed before it is posted again,
     * so repeated reloads leave only one pending delayed 6. Does nothing until a presenter exists.
     */
    final void reload() {
        if (null != presenter) {
            presenter.requestRoomInfo();
            presenter.refresh();
            loadHomeData(true, "1");
            uiHandler.sendEmptyMessageDelayed(5, 100);
            uiHandler.sendEmptyMessageDelayed(3, 500);
            uiHandler.removeMessages(6);
            uiHandler.sendEmptyMessageDelayed(6, pollIntervalMs);
            presenter.requestOnlineUserNum();
        }
    }

    private void initLottieAndLayout() {
        // Any failure while preloading the animation asset is swallowed, so the layout manager
        // below is still created.
        try {
            if (getActivity() != null) {
                com.airbnb.lottie.LottieCompositionFactory.fromAsset(getActivity(), "lottie/fish_to_match/data.json")
                        .addListener(composition -> {
                        });
            }
        } catch (Exception e) {
        }
        // Horizontal layout manager kept in a field; it is created here, after the list sections
        // are built.
        linearLayoutManager = new SmoothLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    }

    /**
     * Value 1 means visible. It posts what-code 6 at once, and code 7 only when there are more
     * than three middle modules; any other value cancels both codes.
     */
    public void attachLoadingPage(int visibleState) {
        if (uiHandler == null) {
            return;
        }
        if (visibleState == 1) {
            uiHandler.sendEmptyMessage(6);
            if (this.middleModules != null && this.middleModules.size() > 3) {
                uiHandler.sendEmptyMessage(7);
            }
        } else {
            uiHandler.removeMessages(6);
            uiHandler.removeMessages(7);
        }
    }

    @Subscriber(tag = "MessageHeadLineBean")
    public void MessageHeadLineBean(HotChatNewMsgMQBean.ContentBean message) {
        if (message != null) {
            MessageHeadLineBean bean = new MessageHeadLineBean();
            bean.headPortraitUrl = message.getHeadPortraitUrl();
            bean.nickName = message.getNickName();
            bean.content = message.getContent();
            bean.mysteryStatus = message.mysteryStatus;
            showHeadLine(bean);
        }
    }

    @Subscriber(tag = "MessageHomeOnLine")
    public void MessageHomeOnLine(OnlineUserNumBean message) {
        if (message != null) {
            showOnlineNum(message);
        }
    }

    @OnClick({com.cybetra.yami.R.id.iv_htab})
    public void onClick(View view) {
        // Drops the click when ClickUtils reports it as too fast after the last one.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.cybetra.yami.R.id.iv_htab:
                LoginActivity.startLoginIfNeeded(getContext());
                break;
            default:
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers before the base view is created so subscribers can receive events from the
        // start; unregistration happens in onDestroyView and onDestroy.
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
        // Removes every queued what-code and callback so none runs after the views are torn down.
        if (uiHandler != null) uiHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the periodic what-code 6 while the fragment is not in the foreground; onResume
        // posts it again.
        if (uiHandler != null) uiHandler.removeMessages(6);
        EventTracker.trackPageEnd("home_recommenfed_view_page", "首页推荐浏览", "home_page", "home_recommenfed_page");
    }

    /**
     * autoRefresh(0) returns false when the refresh cannot start yet, so one retry is posted
     * SCROLL_DELAY_MS (200 ms) later, with a null check in case the view is gone by then.
     */
    public void scrollToTopAndRefresh() {
        if (mRecycleView == null || mRefreshLayout == null) {
            return;
        }
        mRecycleView.scrollToPosition(0);
        if (!mRefreshLayout.autoRefresh(0)) {
            mRefreshLayout.postDelayed(() -> {
                if (mRefreshLayout != null) {
                    mRefreshLayout.autoRefresh(0);
                }
            }, SCROLL_DELAY_MS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // What-code 4 runs 800 ms after resume and code 6 runs at once; onPause cancels only code
        // 6.
        uiHandler.sendEmptyMessageDelayed(4, 800);
        if (null != uiHandler) {
            uiHandler.sendEmptyMessage(6);
        }
        EventTracker.trackPageStart("home_recommenfed_view_page", "首页推荐浏览", "home_recommenfed_page");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the recommend pop view as off screen; showRecommendPop marks it on screen again
        // for new users.
        mRecommendPopView.setInView(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (uiHandler != null) {
            if (isVisibleToUser) {
                uiHandler.sendEmptyMessage(6);
                if (this.middleModules != null && this.middleModules.size() > 3) {
                    uiHandler.sendEmptyMessage(7);
                }
            } else {
                uiHandler.removeMessages(6);
                uiHandler.removeMessages(7);
            }
        }

    }

    @Override
    @RequiresApi(api = 23)
    public void initData() {
        // When the cached dictionary has IsGray set to "1", the whole root view draws through a
        // hardware layer whose paint uses a zero-saturation color matrix, so the page renders in
        // grayscale.
        DictionaryNewBean newBean = (DictionaryNewBean) Hawk.get("DictionaryNewBean");
        // 置灰显示
        if (newBean != null && TextUtils.equals(newBean.IsGray, "1")) {
            Paint paint = new Paint();
            ColorMatrix saturationMatrix = new ColorMatrix();
            saturationMatrix.setSaturation(0f);
            paint.setColorFilter(new ColorMatrixColorFilter(saturationMatrix));
            if (rootView != null) {
                rootView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        }

        // The presenter is attached before initRecycleView, because that method calls reload and
        // presenter bind methods.
        presenter.attachView(this);
        if (!TextUtils.isEmpty(PreferenceHelper.getString(context, "SP_HOME_PLATES_BEAN", ""))) {
            Gson gson = new Gson();
            // The JSON cached under SP_HOME_PLATES_BEAN is parsed with the Type supplied by
            // SpanSizeLookup; keys 1, 2 and 3 override the three section titles, and other keys
            // are ignored.
            platesBeans = gson.fromJson(PreferenceHelper.getString(context, "SP_HOME_PLATES_BEAN", ""),
                    new SpanSizeLookup(this).getType());
            if (null != platesBeans && platesBeans.size() > 0) {
                for (HomePlatesBean platesBean : platesBeans) {
                    if (platesBean.getKey() == 1) {
                        cardiacTitle = platesBean.getValue();
                    } else if (platesBean.getKey() == 2) {
                        partyTitle = platesBean.getValue();
                    } else if (platesBean.getKey() == 3) {
                        listenTitle = platesBean.getValue();
                    }
                }
            }
        }
        // A missing preference defaults to "1", so cardiacMatchSwitch starts true, while
        // smallNoteSwitch defaults to "0" and starts false.
        cardiacMatchSwitch = PreferenceHelper.getString(getContext(),
                "SP_CARDIAC_MATCH_SWITCH", "1").equals("1");
        smallNoteSwitch = PreferenceHelper.getString(getContext(),
                "SP_SMALL_NOTE_SWITCH", "0").equals("1");
        // Must run last in initData, because the section adapters take the titles and switches
        // read above.
        initRecycleView();
    }

    private void initRecycleView() {
        mRecycleView.setHasFixedSize(true);
        virtualLayoutManager = new VirtualLayoutManager(context);
        virtualLayoutManager.setSmoothScrollbarEnabled(true);
        virtualLayoutManager.setAutoMeasureEnabled(true);
        mRecycleView.setLayoutManager(virtualLayoutManager);

        final RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        mRecycleView.setRecycledViewPool(pool);
        // View type 0 may keep up to 20 recycled views in the shared pool; type 666666 keeps none,
        // so its views are never reused.
        pool.setMaxRecycledViews(0, 20);
        pool.setMaxRecycledViews(666666, 0);
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);

        mRecycleView.setAdapter(delegateAdapter);


        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

        // These three adapters are always created so later callbacks such as showRoomInfo and
        // showTopConfig can call them, even when they are not added to the list.
        topAdapter = new HomeTopAdapter(getContext());
        roomAdapter = new HomeRoomAdapter(getContext());
        headLineAdapter = new HomeHeadLineAndZuiHaoAdapter(getContext(), getChildFragmentManager());
        // The top, room and headline sections are left out only when the AppConfig mode flag is on
        // and the current channel is one of blockedChannels.
        if (!AppConfig.isReviewMode || !Arrays.asList(blockedChannels).contains(ChannelUtils.getChannel(getActivity()))) {
            adapters.add(topAdapter);
            adapters.add(roomAdapter);
            adapters.add(headLineAdapter);
        }


        // Adapters are added in display order, so this list fixes the vertical order of sections:
        // chat label, chat rooms, live label, live rooms, empty view, footer.
        hotChatLabelAdapter = new HotChatRoomTopLabelSecondAdapter(partyTitle);
        hotChatLabelAdapter.setContext(getActivity());
        adapters.add(hotChatLabelAdapter);

        hotChatRoomAdapter = new HotChatRoomSecondAdapter2(getContext());
        adapters.add(hotChatRoomAdapter);

        liveLabelAdapter = new LiveRoomTopLabelAdapter(listenTitle, getActivity());
        adapters.add(liveLabelAdapter);
        liveRoomAdapter2 = new LiveRoomSecondAdapter2(getActivity());
        adapters.add(liveRoomAdapter2);
        emptyAdapter = new HomeLiveEmptyAdapter();
        adapters.add(emptyAdapter);

        //没有更多了
        footerAdapter = new HomeFooterAdapter();
        adapters.add(footerAdapter);

        delegateAdapter.setAdapters(adapters);
        // Called only after setAdapters, because loadHomeData and the showHomeList callback use
        // footerAdapter, emptyAdapter and liveRoomAdapter2.
        reload();

        presenter.requestHotChatList();

        mRefreshLayout.setOnRefreshLoadMoreListener(new ItemClickListener(this));
        presenter.bindLoginTab(mLoginHabIv);
        presenter.bindRecyclerView(mRecycleView, new LeftClickListener(this));
        // What-code 1 runs one second after the list is set up.
        uiHandler.sendEmptyMessageDelayed(1, 1000);

        initLottieAndLayout();
    }

    @Override
    public void showGiftRank(List<GiftRankItemBean> rankBeanList) {
        // Skips the update when the fragment has no activity or the activity is finishing or
        // destroyed.
        if (getActivity() == null) {
            return;
        }

        if (getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        presenter.handleGiftRank(rankBeanList);
    }

    @Override
    public void showHotChatList(List<HotChat3ListBean> hotChatList) {
        // A null result is replaced by HotChatDefaults.getDefaultList(), so the list is never left
        // empty because of a null response.
        this.hotChatList.clear();
        if (hotChatList != null) {
            this.hotChatList.addAll(hotChatList);
        } else {
            this.hotChatList.addAll(HotChatDefaults.getDefaultList());
        }

        presenter.onHotChatListLoaded();
    }

    @Override
    public void showLiveRooms(List<LiveRoomBean> rooms) {
        hotChatLabelAdapter.setRooms(rooms);
    }

    /**
     * Same as scrollToTopAndRefresh, except that the delayed retry does not check mRefreshLayout
     * for null again.
     */
    @Override
    public void onTabReselected(int position) {
        if (mRecycleView == null || mRefreshLayout == null) {
            return;
        }
        mRecycleView.scrollToPosition(0);
        if (!mRefreshLayout.autoRefresh(0)) {
            mRefreshLayout.postDelayed(() -> mRefreshLayout.autoRefresh(0), SCROLL_DELAY_MS);
        }
    }

    @Override
    public void onTabShown(int position) {

    }

    @Override
    public void onTabRefreshRequested(int position) {
    }

    @Subscriber(tag = "EVENT_LOGIN_IN")
    public void userLogin(User user) {
        // A reload happens only when the event carries a user with a non-empty customerId;
        // EVENT_REGISTER_IN below follows the same rule.
        if (null != user && !TextUtils.isEmpty(user.customerId)) {
            reload();
        }
    }

    @Subscriber(tag = "EVENT_REGISTER_IN")
    public void userRegist(User user) {
        if (null != user && !TextUtils.isEmpty(user.customerId)) {
            reload();
        }
    }

    @Subscriber(tag = "EVENT_REGISTER_IN_SAVE_INFO")
    public void userRegistAndSaveInfo(User user) {
        // Stores the user's float flag first, then asks the presenter for the recommend pop.
        saveNewUserFloat(user);
        presenter.requestRecommendPop();
    }

    @Subscriber(tag = "MessageGiftRankTopBean")
    public void MessageGiftRankTopBean(RicheHeadLineMQMessage rankTopBean) {
    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onStatusChanged(int status) {
    }

    @Override
    public void showHomeInfo(List<HomeInfoBean> event) {
    }

    @Override
    public void showRoomInfo(List<HomeInfoBean> datas) {
        // The room section needs exactly three entries; any other count, or null, hides it.
        if (datas == null || datas.size() != 3) {
            roomAdapter.hideItems();
        } else {
            roomAdapter.setData(datas);
        }
    }


    /**
     * Returns total divided by capacity, rounded up, or 0 when either is zero or negative. For
     * example capacity 4 and total 10: 10 % 4 = 2 > 0, so 10 / 4 + 1 = 3.
     */
    private int ceilDiv(int capacity, int total) {
        if (total <= 0 || capacity <= 0) return 0;
        return (total % capacity) > 0 ? (total / capacity) + 1 : total / capacity;
    }

    /**
     * Takes the page count of listSize items at totalLimit per page, capped by pageLimit. For
     * example 14 rooms at 6 per page gives 3, and a pageLimit of 2 gives 2.
     */
    private int maxPages(int totalLimit, int listSize, int pageLimit) {
        return Math.min(ceilDiv(totalLimit, listSize), pageLimit);
    }


    /**
     * Returns one page as a subList view backed by source, or a new empty list when the input is
     * empty, the page or size is not positive, or the page lies past the last one. For example 14
     * items, pageSize 6, page 3: there are 3 pages, start is 12, end is min(18, 14) = 14, so 2
     * items come back.
     */
    private List<LiveRoomBean> subListPage(List<LiveRoomBean> source, int pageIndex, int pageSize) {
        if (source == null || source.isEmpty()) return new ArrayList<>();
        if (pageIndex <= 0 || pageSize <= 0) return new ArrayList<>();
        int ceilDiv = ceilDiv(pageSize, source.size());
        if (ceilDiv < 1) {
            return new ArrayList<>();
        }
        if (ceilDiv < pageIndex) {
            return new ArrayList<>();
        }
        int start = (pageIndex - 1) * pageSize;
        int endExclusive = Math.min(pageIndex * pageSize, source.size());
        return source.subList(start, endExclusive);
    }

    public void loadHomeData(boolean isRefresh, String type) {
        // A call made while a request is still open is ignored.
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (isRefresh) {
            // A refresh restarts from page 0, turns load-more back on and hides the footer before
            // asking the presenter.
            pageIndex = 0;
            if (null != mRefreshLayout) {
                mRefreshLayout.setEnableLoadMore(true);
            }
            footerAdapter.setFooterVisibleAfterLayout(mRecycleView, false);
        }
        presenter.loadHomeList(isRefresh, type, pageIndex);
    }

    @Override
    public void showHomeList(boolean isReload, boolean doBinding, HomeListBean bean, List<FloorBannerBean> topPatchList) {
        if (null != mRefreshLayout) {
            // Ends any pull-to-refresh first, whatever the response holds.
            mRefreshLayout.finishRefresh();
        }
        if (mRecycleView == null) {
            return;
        }
        // Adapters cannot be changed while RecyclerView computes its layout, so the whole call is
        // posted again after 100 ms. isLoading stays set until that retry finishes.
        if (mRecycleView.isComputingLayout()) {
            mRecycleView.postDelayed(() -> showHomeList(isReload, doBinding, bean, topPatchList), 100);
            return;
        } else if (null != bean) {
            if (hotChatLabelAdapter != null) {
                hotChatLabelAdapter.setSelectedPage(bean.chatIndex);
            }

            liveRoomAdapter2.setTabName(bean.gamingIcon);
            if (doBinding) {
                // Binds the chat rooms only when doBinding is set; live list paging below does not
                // depend on it.
                distributeRooms(bean.chatList, bean.chatShowSize, bean.maxPage);
            }
            if (isReload) {
                if (null != bean.liveList) {
                    pageIndex++;
                    liveRoomAdapter2.setData(bean.liveList, topPatchList);
                    // A page with 20 or more rooms is taken to have more behind it. For example 20
                    // rooms keep load-more on and hide the footer, while 12 turn load-more off and
                    // show the footer.
                    boolean isMore = bean.liveList.size() >= 20;
                    if (null != mRefreshLayout) {
                        mRefreshLayout.setEnableLoadMore(isMore);
                    }
                    footerAdapter.setFooterVisibleAfterLayout(mRecycleView, !isMore);
                    // After a reload, the empty view shows only when the new page has no rooms.
                    emptyAdapter.setVisibleWhenLaidOut(mRecycleView, bean.liveList.size() == 0);
                } else {
                    if (null != mRefreshLayout) {
                        mRefreshLayout.setEnableLoadMore(false);
                    }
                    footerAdapter.setFooterVisibleAfterLayout(mRecycleView, true);
                    // Without a live list, the empty view depends on whether rooms from earlier
                    // pages are still shown.
                    emptyAdapter.setVisibleWhenLaidOut(mRecycleView, liveRoomAdapter2.getItemCount() == 0);
                }
            } else if (null != bean.liveList) {
                // Load-more path: pages are appended and pageIndex grows only when the page is
                // non-empty. An empty page ends paging and shows the footer.
                emptyAdapter.setVisibleWhenLaidOut(mRecycleView, false);
                if (bean.liveList.size() > 0) {
                    pageIndex++;
                    if (null != mRefreshLayout) {
                        boolean hasMore = bean.liveList.size() >= 20;
                        // Appending and the load-more state are both applied inside the
                        // mRefreshLayout null check.
                        liveRoomAdapter2.appendRooms(bean.liveList);
                        mRefreshLayout.setEnableLoadMore(hasMore);
                        footerAdapter.setFooterVisibleAfterLayout(mRecycleView, !hasMore);
                    }
                } else {
                    emptyAdapter.setVisibleWhenLaidOut(mRecycleView, liveRoomAdapter2.getItemCount() == 0);
                    if (null != mRefreshLayout) {
                        mRefreshLayout.setEnableLoadMore(false);
                    }
                    footerAdapter.setFooterVisibleAfterLayout(mRecycleView, true);
                }
            } else {
                // A null bean, or a load-more response without a live list, also ends paging and
                // shows the footer.
                emptyAdapter.setVisibleWhenLaidOut(mRecycleView, liveRoomAdapter2.getItemCount() == 0);
                if (null != mRefreshLayout) {
                    mRefreshLayout.setEnableLoadMore(false);
                }
                footerAdapter.setFooterVisibleAfterLayout(mRecycleView, true);
            }
        } else {
            emptyAdapter.setVisibleWhenLaidOut(mRecycleView, liveRoomAdapter2.getItemCount() == 0);
            if (null != mRefreshLayout) {
                mRefreshLayout.setEnableLoadMore(false);
            }
            footerAdapter.setFooterVisibleAfterLayout(mRecycleView, true);
        }
        // Releases the loading guard set in loadHomeData and closes the load-more animation at
        // once.
        isLoading = false;
        if (null != mRefreshLayout) {
            mRefreshLayout.finishLoadMore(0);
        }
        // Only a reload tells the presenter that the home list has arrived.
        if (isReload) {
            presenter.onHomeListLoaded();
        }
    }

    /**
     * Numbers the rooms 1, 2, 3 and so on in list order by writing each bean's rank, then shows
     * the first page. The label adapter gets the page count from maxPages, so the page size and
     * wrapLimit both cap how many pages it offers.
     */
    private void distributeRooms(List<LiveRoomBean> rooms, int pageSize, int wrapLimit) {
        if (null != rooms && rooms.size() > 0) {
            int index = 0;
            for (LiveRoomBean liveRoomBean : rooms) {
                liveRoomBean.rank = ++index;
            }
        }

        totalCount = pageSize;
        int maxPages = maxPages(pageSize, rooms == null ? 0 : rooms.size(), wrapLimit);
        // No pages (no rooms, or a zero size or limit) clears the room section, sets the label to
        // 0 pages and empties liveRoomList.
        if (maxPages == 0) {
            hotChatRoomAdapter.setRooms(new ArrayList<>());
            hotChatLabelAdapter.updatePages(false, 0);
            liveRoomList.clear();
        } else {
            liveRoomList = rooms;
            hotChatLabelAdapter.updatePages(false, maxPages);
            // The shown page is a view of rooms, and liveRoomList now refers to that same list.
            List<LiveRoomBean> page = subListPage(rooms, 1, pageSize);
            hotChatRoomAdapter.setRooms(page);
        }
    }

    @Override
    public void showRankBanners(List<GiftRankItemBean> singleBeans, List<GiftItem> roomBeans) {
        if (getActivity() == null) {
            return;
        }

        if (getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // One non-empty list is enough to update the headline section; when both are empty or null
        // it is hidden.
        if ((null != singleBeans && singleBeans.size() > 0)
                || (null != roomBeans && roomBeans.size() > 0)) {
            headLineAdapter.updateData(singleBeans, roomBeans);
        } else {
            headLineAdapter.hideAll();
        }
    }

    long lastClickTime = 0;

    @Override
    public void showTopConfig(TopConfigBean listBean) {
        if (listBean == null) {
            return;
        }
        // With both lists null the top section is hidden and the presenter is not told that the
        // top config loaded.
        if (listBean.middles == null && listBean.tops == null) {
            topAdapter.hide();
        } else {
            // Middle modules are stored, and code 7 is scheduled, unless the AppConfig mode flag
            // is on and the channel is one of the four listed here.
            if ((!AppConfig.isReviewMode || !TextUtils.equals(ChannelUtils.getChannel(getActivity()), "syoppo")) &&
                    (!AppConfig.isReviewMode || !TextUtils.equals(ChannelUtils.getChannel(getActivity()), "syxiaomi")) &&
                    (!AppConfig.isReviewMode || !TextUtils.equals(ChannelUtils.getChannel(getActivity()), "syhuawei")) &&
                    (!AppConfig.isReviewMode || !TextUtils.equals(ChannelUtils.getChannel(getActivity()), "sywandoujia"))) {
                middleModules = listBean.middles;
                // More than three middle modules post what-code 7 after 2 seconds; three or fewer
                // cancel any pending code 7.
                if (null != middleModules && middleModules.size() > 3) {
                    try {
                        if (uiHandler != null) {
                            uiHandler.sendEmptyMessageDelayed(7, 2000);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    if (uiHandler != null) {
                        uiHandler.removeMessages(7);
                    }
                }
            }
            presenter.onTopConfigLoaded();
        }
        // Top section visibility is decided here by tops alone, so it can still be shown or hidden
        // after the branch above.
        if (null != listBean.tops && listBean.tops.size() > 0) {
            topAdapter.setModules(listBean.tops);
        } else {
            topAdapter.hide();
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }


    public void showRecommendPop(boolean isNewUser) {
        // A new user gets the login animation, the pop view marked on screen and a page-start
        // event; otherwise the shared pop is dismissed and a page-end event is recorded.
        if (isNewUser && mRecommendPopView != null) {
            presenter.startLoginAnim(mLoginAnimLy);
            mRecommendPopView.setInView(true);
            EventTracker.trackPageStart("home_recommenfed_view_page", "首页推荐浏览", "home_recommenfed_page");
        } else {
            RecommendPopManager.getInstance().dismiss();
            if (mRecommendPopView != null) {
                mRecommendPopView.setInView(false);
            }
            EventTracker.trackPageEnd("home_recommenfed_view_page", "首页推荐浏览", "home_page", "home_recommenfed_page");
        }
    }

    @Override
    public void showHeadLine(MessageHeadLineBean message) {
        if (message == null) {
            return;
        }
        try {
            List<HotChat3ListBean> hotChatList = this.hotChatList;
            // A headline without a nick name or content is ignored.
            if (message.nickName == null || message.content == null) {
                return;
            }
            HotChat3ListBean headLineAdapter = new HotChat3ListBean(message.headPortraitUrl, message.nickName, message.content, message.mysteryStatus);
            headLineAdapter.setTopLine(true);
            // The same headline bean is inserted at 6, 11, 16 and 21, and each insert shifts later
            // items. A list too short for an index throws, and the exception is swallowed, so
            // inserts already made stay. For example a list of 12 gets two copies, because after
            // two inserts its size is 14, which is below 16.
            hotChatList.add(6, headLineAdapter);
            hotChatList.add(11, headLineAdapter);
            hotChatList.add(16, headLineAdapter);
            hotChatList.add(21, headLineAdapter);
        } catch (Exception e) {

        }
    }

    @Override
    public void openAmusement(HomeQueryAmusementJumpBean homeQueryAmusementJumpBean) {
        LeisureHutsActivity.Companion.startWithBean(context, homeQueryAmusementJumpBean);
    }

    @Override
    public void showOnlineNum(OnlineUserNumBean message) {
        // Returns early when the activity is gone or finishing; after that check the method does
        // nothing else.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
    }

    @Override
    public void showTodayRecommend(TodayRecommendBean bean) {
    }

    private void saveNewUserFloat(User user) {
        if (user == null) {
            return;
        }
        // The user's newUserFloatWin value is stored in Hawk before onNewbieCheck runs on the
        // recommend pop view.
        Hawk.put("newUserFloatWin", user.newUserFloatWin);
        mRecommendPopView.onNewbieCheck();
    }
}
