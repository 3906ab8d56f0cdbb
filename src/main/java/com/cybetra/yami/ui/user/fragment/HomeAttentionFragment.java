/*
 * Shows a feed built from stacked sub-adapters in one RecyclerView: a living section, a follow
 * section, a party-room section on the default tab only, and a paged hot-live section, plus an end
 * marker. initPresenter reads the tab type and configures the refresh layout, then builds the
 * adapter stack, so defaultTab is settled before setupRecycler reads it. Presenter callbacks fill
 * each section, and loaded flags record which sections came back empty so updateFooter can show
 * the end marker. Paging state lives in currentPage and firstPage; resetAndRefresh, a login event
 * or a matching home_live_refresh event resets it.
 */
package com.cybetra.yami.ui.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract3.HomeAttentionContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.presenter4.HomePresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.adapter.homeattention.AttentionEmptyAdapter;
import com.cybetra.yami.ui.home.adapter.homeattention.AttentionHeaderAdapter;
import com.cybetra.yami.ui.home.adapter.homeattention.AttentionHotLiveAdapter;
import com.cybetra.yami.ui.home.adapter.homeattention.AttentionHotLiveTopLabelAdapter;
import com.cybetra.yami.ui.home.adapter.homeattention.AttentionLivingHeaderAdapter;
import com.cybetra.yami.ui.home.adapter.homeattention.AttentionLivingListAdapter;
import com.cybetra.yami.ui.home.adapter.homeattention.AttentionPartyRoomAdapter;
import com.cybetra.yami.ui.home.adapter.homeattention.AttentionTopLabelAdapter;
import com.cybetra.yami.ui.home.adapter.homeattention.AttentionUnliveAdapter;
import com.cybetra.yami.ui.home.bean.HomeListBean;
import com.cybetra.yami.ui.user.bean.MyChatCollectBaseBean;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBaseBean;
import com.cybetra.yami.ui.user.bean.User;

import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class HomeAttentionFragment extends BaseLazyFragment<HomePresenter> implements HomeAttentionContract.HomeView {
    @BindView(com.huancai.shuangyu.R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_attention)
    RecyclerView mRecycleView;

    /**
     * Next page index for loadHomeList; it only advances when a page actually returns rooms, so
     * after an empty reply the next load-more asks for the same index again.
     */
    private int currentPage;
    /**
     * True until the first non-empty hot-live page arrives; onHomeListLoaded uses it to choose
     * between replacing and appending rooms.
     */
    private boolean firstPage = true;

    /**
     * Read from the "type" argument; a null or empty value makes this the default tab.
     */
    private String tabType;
    private boolean defaultTab;     // 首页默认tab

    private AttentionLivingHeaderAdapter sectionAdapter;       // 正在直播 - 模块标题
    private AttentionHeaderAdapter chatHeaderAdapter;       // 派对房 - 模块标题
    private AttentionHotLiveTopLabelAdapter hotLiveHeaderAdapter;   // 热门直播 - 模块标题

    private AttentionHotLiveAdapter hotLiveAdapter;         // 热门直播 - 内容
    private AttentionLivingListAdapter liveListAdapter;           // 正在直播 - 内容

    private AttentionPartyRoomAdapter chatListAdapter;          // 派对房 - 内容
    private AttentionEmptyAdapter footerAdapter;            // 加载完毕
    private AttentionTopLabelAdapter followHeaderAdapter;                 // 关注模块 - 模块标题
    private AttentionUnliveAdapter followListAdapter;         // 关注模块 - 内容

    // 用于计算是否加载完毕
    private boolean firstLiveLoaded;                 // 正在直播模块 第一区块
    /**
     * Each flag becomes true only when its section reports a count of zero, and stays true until
     * resetAndRefresh clears it; updateFooter needs all three.
     */
    private boolean secondLiveLoaded;                // 正在直播模块 第二区块
    private boolean chatLoaded;                      // 派对房


    /**
     * Adds sub-adapters in this order: end marker first, then living header and list, follow
     * header and list, party-room header and list when defaultTab is set, and the hot-live header
     * and list last. Because it reads defaultTab, it must run after initPresenter has set that
     * field.
     */
    private void setupRecycler() {
        mRecycleView.setHasFixedSize(true);
        //统一化管理
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        //开启滚动条动画
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecycleView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecycleView.setRecycledViewPool(viewPool);
        // Caps the shared pool at 20 recycled holders for view type 0; this is the same pool
        // object already attached to the RecyclerView.
        viewPool.setMaxRecycledViews(0, 20);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecycleView.setAdapter(delegateAdapter);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

        footerAdapter = new AttentionEmptyAdapter();
        adapters.add(footerAdapter);

        // 正在直播 - 模块标题
        sectionAdapter = new AttentionLivingHeaderAdapter(defaultTab);
        adapters.add(sectionAdapter);

        liveListAdapter = new AttentionLivingListAdapter(); //正在直播 - 内容

        adapters.add(liveListAdapter);

        // 已关注
        followHeaderAdapter = new AttentionTopLabelAdapter(defaultTab);  // 关注模块 - 模块标题
        adapters.add(followHeaderAdapter);
        followListAdapter = new AttentionUnliveAdapter();          // 关注模块 - 内容
        adapters.add(followListAdapter);


        // 组局
        if (defaultTab) {
            chatHeaderAdapter = new AttentionHeaderAdapter(); // 派对房 - 模块标题
            adapters.add(chatHeaderAdapter);
            chatListAdapter = new AttentionPartyRoomAdapter();   // 派对房 - 内容
            adapters.add(chatListAdapter);
        }

        // 热门直播
        hotLiveHeaderAdapter = new AttentionHotLiveTopLabelAdapter();
        adapters.add(hotLiveHeaderAdapter);

        hotLiveAdapter = new AttentionHotLiveAdapter(mContext);
        adapters.add(hotLiveAdapter);
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * Full reset: the page goes back to 0, first-page replace mode is switched back on and all
     * three loaded flags are cleared. It then reloads the live collect list and broadcasts
     * refreshHomeRankList with an empty payload.
     */
    final void resetAndRefresh() {
        currentPage = 0;
        firstPage = true;
        firstLiveLoaded = false;
        secondLiveLoaded = false;
        chatLoaded = false;

        createLoadingPage();

        EventBusUtils.post("refreshHomeRankList", "");
    }

    /**
     * The type is stored under "type"; passing null or an empty string yields the default tab,
     * which enables refresh, load-more and party rooms.
     */
    public static HomeAttentionFragment newInstance(String type) {
        final HomeAttentionFragment fragment = new HomeAttentionFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Does nothing before the views are bound. autoRefresh(0) returns false when the layout cannot
     * start a refresh right now, so one more attempt is posted 200 ms later; a second failure is
     * not retried.
     */
    public void scrollToTopAndRefresh() {
        if (mRecycleView != null && mRefreshLayout != null) {
            mRecycleView.scrollToPosition(0);
            if (!mRefreshLayout.autoRefresh(0)) {
                mRefreshLayout.postDelayed(() -> mRefreshLayout.autoRefresh(0), 200);
            }
        }
    }

    @Override
    public void stopLoading() {
        // Only asks the presenter for the live collect; nothing here touches a spinner.
        presenter2.loadLiveCollect();
    }

    @Override
    public int isUserVisible() {
        return R.layout.fragment_home_attention;
    }

    @Override
    public void initPresenter() {
        presenter2.attachView(this);
        if (getArguments() != null) {
            tabType = (String) getArguments().get("type");
        }

        // TextUtils.isEmpty treats both a missing argument (null) and an empty string as the
        // default tab.
        defaultTab = TextUtils.isEmpty(tabType);
        // 只有在首页默认tab才需要刷新
        if (defaultTab) {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);

            // Only the default tab gets listeners; load-more requests the hot-live page held in
            // currentPage.
            mRefreshLayout.setOnRefreshListener(new HomeAttentionRefreshListener(this));
            mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage());
        } else {
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableLoadMore(false);
        }
        setupRecycler();
    }

    @Override
    public void updateFooter() {
        // Example: a live count of 0 and a follow count of 0 set the first two flags, but the
        // marker stays hidden until a chat reply with count 0 also arrives. On non-default tabs
        // chatLoaded never becomes true, so the marker never shows there.
        if (firstLiveLoaded && secondLiveLoaded && chatLoaded) {
            footerAdapter.setVisible(true);
        } else {
            footerAdapter.setVisible(false);
        }
    }

    @Override
    public void onFollowLiveCollectLoaded(MyLiveCollectBaseBean baseBean) {
        if (baseBean != null) {
            // A null bean leaves the section unchanged. A zero count marks the follow section done
            // and hides its label; a non-zero count with a null or empty list still shows the
            // label and count but clears the rows.
            if (baseBean.count == 0) {
                // 没有数据的时候，隐藏关注模块标题
                secondLiveLoaded = true;
                followHeaderAdapter.setShowLabel(false);
                followListAdapter.clearList();
            } else {
                followHeaderAdapter.setShowLabel(true);
                followHeaderAdapter.setLiveCount(baseBean.count);
                if (baseBean.list != null && baseBean.list.size() > 0) {
                    followListAdapter.updateList(baseBean.list);
                } else {
                    followListAdapter.clearList();
                }
            }
        }
    }


    @Override
    protected void createLoadingPage() {
        // Reloads the live collect list; resetAndRefresh reaches this through the override.
        presenter2.loadLiveCollectList();
    }

    @Override
    public void loadNextPage() {
        // onHomeListLoaded is what advances currentPage, so this repeats the same page until a
        // non-empty reply arrives.
        presenter2.loadHomeList(currentPage);
    }

    @Subscriber(tag = "HOME_LIVE_LOAD_MORE")
    public void onListLoadMore(String associateId) {
        EventBusUtils.post("HOME_LIVE_LOAD_MORE_FINISH", "1");
    }

    @Subscriber(tag = "home_live_refresh")
    public void onListRefresh(String tag) {
        // Only the fragment whose tabType equals the tag resets; when tabType is null, no tag
        // matches.
        if (tag.equals(tabType)) {
            resetAndRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause sends two trailing labels, while resume sends only the page label.
        TrackingHelper.track("home_focus_view_page", "\u9996\u9875\u5173\u6ce8\u9875\u9762\u6d4f\u89c8",
                "home_page", "home_focus_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.track("home_focus_view_page", "\u9996\u9875\u5173\u6ce8\u9875\u9762\u6d4f\u89c8",
                "home_focus_page");
    }

    @Subscriber(tag = "EVENT_LOGIN_IN")
    public void userLogin(User user) {
        // Guards against an event that arrives before a presenter exists. It resets paging and
        // reloads the live collect, but unlike resetAndRefresh it keeps the loaded flags and posts
        // no ranking refresh.
        if (presenter2 != null) {
            currentPage = 0;
            firstPage = true;
            presenter2.loadLiveCollectList();
        }
    }

    @Override
    public void onRequestFailed() {
        // A failed request leads to loading the chat collect list.
        presenter2.loadChatCollect();
    }

    @Override
    public void onLiveCollectLoaded(MyLiveCollectBaseBean baseBean) {
        // Posted before the null check, so whatever waits on load-more finishing is released even
        // when the reply is null.
        EventBusUtils.post("HOME_LIVE_LOAD_MORE_FINISH", "1");
        if (baseBean != null) {
            // Count 0 hides the living header and marks firstLiveLoaded. Otherwise the header
            // shows the count and the rows are replaced, or cleared when the list is null or
            // empty.
            if (baseBean.count == 0) {
                firstLiveLoaded = true;
                //没有数据的时候，则隐藏正在直播模块标题
                sectionAdapter.setVisible(false);
                liveListAdapter.clearLivingList();
            } else {
                sectionAdapter.setVisible(true);
                sectionAdapter.setLiveCount(baseBean.count);
                if (baseBean.list != null && baseBean.list.size() > 0) {
                    liveListAdapter.setLivingList(baseBean.list);
                } else {
                    liveListAdapter.clearLivingList();
                }
            }
        }
    }

    @Override
    public void onChatCollectLoaded(MyChatCollectBaseBean baseBean) {
        // Chat adapters exist only on the default tab, so other tabs skip them and keep chatLoaded
        // false.
        if (!defaultTab) {
            chatLoaded = false;
            return;
        }
        if (baseBean != null) {
            if (baseBean.count == 0) {
                chatLoaded = true;
                // 没有数据的时候，不显示派对房标题
                chatHeaderAdapter.setVisible(false);
                chatListAdapter.clearRooms();
            } else {
                chatHeaderAdapter.setVisible(true);
                chatHeaderAdapter.setCount(baseBean.count);
                if (baseBean.list != null && baseBean.list.size() > 0) {
                    chatListAdapter.setRooms(baseBean.list);
                } else {
                    chatListAdapter.clearRooms();
                }
            }
        }
    }

    @Override
    public void onHomeListLoaded(HomeListBean homeBean) {
        // Both animations end first, so the spinners stop even when the bean or its list is null
        // or empty.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        if (homeBean != null) {
            if (homeBean.liveList != null && homeBean.liveList.size() > 0) {
                // Example: a first reply with 10 rooms replaces the list and sets currentPage to
                // 1, and a second appends and sets it to 2. An empty third reply changes nothing,
                // so the next load-more asks for page 2 again.
                if (firstPage) {
                    hotLiveAdapter.setLiveRooms(homeBean.liveList);
                    firstPage = false;
                } else {
                    hotLiveAdapter.appendLiveRooms(homeBean.liveList);
                }
                currentPage++;
            }
        }
    }
}
