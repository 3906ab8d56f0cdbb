/*
 * Shows chat rooms in a two-column staggered grid, with a banner header and pull-to-refresh
 * paging. createLoadingPage builds the adapter, wires the listeners and adds the header, then
 * requests banner content and the first room page. The presenter answers through the View2
 * callbacks: showBanners fills the header and showRooms fills the list. page is shared state:
 * showRooms replaces rows when it is 1 and appends otherwise, and the refresh event resets it to 1
 * before reloading. Room requests are keyed by the city code of the last known location.
 */
package com.cybetra.yami.ui.community.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ScreenUtils;
import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.banner.BannerHolder;
import com.quatatec.plus.statistic.banner.VoiceActorBannerHolder;
import com.quatatec.plus.statistic.community.RoomListContract;
import com.quatatec.plus.statistic.dynamic.RoomInfoPresenter;
import com.quatatec.plus.statistic.util5.CollectionUtils;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.AMapLocationUtils;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.ui.community.adapter.SlChatRoomAdapter;
import com.cybetra.yami.ui.community.bean.HallRoomBean;
import com.cybetra.yami.ui.community.widget.sl_room.CreateSLRoomDialogFragment;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class SyChatRoomListFragment extends BaseLazyFragment<RoomInfoPresenter> implements RoomListContract.View2 {
    private SlChatRoomAdapter adapter;
    @BindView(com.cybetra.yami.R.id.rv_refresh)
    SmartRefreshLayout mRvRefresh;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Holds a copy of the rows shown; it is replaced on page 1 and appended to on later pages, in
     * step with the adapter.
     */
    List<HallRoomBean> roomList = new ArrayList<>();
    /**
     * This is a 1-based page number sent by loadRooms; when it is 1, showRooms replaces the rows
     * rather than appending.
     */
    int page = 1;

    private View headerView;
    private MZBannerView bannerView;

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_sy_chatroom_list_layout;
    }

    private void initBannerHeader() {
        headerView = View.inflate(getContext(), com.cybetra.yami.R.layout.head_banner_adapter_item, null);
        bannerView = headerView.findViewById(com.cybetra.yami.R.id.mz_banner_view);
        adapter.addHeaderView(headerView);
    }

    //刷新房间列表
    final void loadRooms() {
        // A missing last location and a null or empty city code both end up sending an empty city
        // code with the current page.
        AMapLocation aMapLocation = AMapLocationUtils.Companion.getLastLocation();
        String cityCode = "";
        if (null != aMapLocation) {
            cityCode = aMapLocation.getCityCode();
        }
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = "";
        }
        presenter.loadCityPage(cityCode, page);
    }

    @Override
    public void showRooms(List<HallRoomBean> data) {
        //加载房间列表页面
        if (data != null && data.size() > 0) {
            if (page == 1) {
                // roomList gets its own copy, while the adapter takes the data list itself.
                roomList = new ArrayList<>(data);
                adapter.setNewData(data);
            } else {
                roomList.addAll(data);
                adapter.addData(data);
            }
        }
    }

    @Override
    public void showRoomError(String error) {
        // The error text is passed to HotChatRoomActivity with 0 as the second argument.
        HotChatRoomActivity.start(context, 0, error);
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void createLoadingPage() {
        // The adapter must exist before initBannerHeader adds the header to it, and bannerView
        // must exist before showBanners uses it; this order meets both needs.
        adapter = new SlChatRoomAdapter(context);
        mRvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new SyChatRoomItemClickListener(this));
        mRvRefresh.setOnRefreshLoadMoreListener(new SyChatRoomRefreshListener(this));
        initBannerHeader();
        presenter.loadContentDetail("16");
        loadRooms();
    }

    @Override
    public void showTabName(String tabName) {
        if (!TextUtils.isEmpty(tabName)) HotChatRoomActivity.start(context, 0, tabName);
    }

    @OnClick({com.cybetra.yami.R.id.iv_create_sl, com.cybetra.yami.R.id.iv_sj_sl})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before either action runs.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (view.getId()) {
            case com.cybetra.yami.R.id.iv_create_sl:
                CreateSLRoomDialogFragment instance = CreateSLRoomDialogFragment.newInstance();
                // The dialog receives the host activity and the child fragment manager before it
                // is shown with an empty tag.
                instance.attachHost(getActivity(), getChildFragmentManager());
                instance.show(getChildFragmentManager(), "");
                TrackingHelper.trackClickEvent("create_quick_chat_click", "点击创建闪聊", "quick_chat_page", "quick_chat_page");
                break;
            case com.cybetra.yami.R.id.iv_sj_sl:
                presenter.fetchUserInfo();
                TrackingHelper.trackClickEvent("random_quick_chat_click", "点击随机闪聊", "quick_chat_page", "quick_chat_page");
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page view that onPageStart opens in onResume.
        TrackingHelper.onPageEnd("quick_chat_view_page", "闪聊浏览页面", "quick_chat_page", "quick_chat_page");

    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.onPageStart("quick_chat_view_page", "闪聊浏览页面", "quick_chat_page");
    }


    @Override
    public void showRefreshDone() {
        SlRoomFullDialogFragment.newInstance().show(getChildFragmentManager(), "");
    }

    @Subscriber(tag = "EVENT_REFRESH_HALL_ROOM_LIST")
    public void refreshHallRoomList(String event) {
        // Resets to the first page so that showRooms replaces the list instead of appending.
        page = 1;
        loadRooms();
    }

    @Override
    public void showBanners(String tabName, List<BannerBean> list) {
        //头部banner
        if (!CollectionUtils.isEmpty(list) && list.size() > 0) {
            // The width is the screen minus 10dp on each side, and the height keeps a 347:72 ratio
            // plus 5dp. For example, a 1080px screen at density 3 gives a width of 1020px;
            // 1020*72/347 = 211.6, truncated to 211, plus 15 gives 226px.
            int windowWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(context, 10.0F) * 2;
            float bannerHeight = windowWidth * 72.0F / 347.0F;
            int height = (int) bannerHeight + DensityUtils.dp2px(context, 5.0F);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(windowWidth, height);
            mParams.topMargin = DensityUtils.dp2px(10);
            mParams.bottomMargin = DensityUtils.dp2px(15);
            bannerView.setLayoutParams(mParams);

            if (list.size() == 0) {
                bannerView.setCanLoop(false);
                bannerView.setIndicatorVisible(false);
                list.add(new BannerBean());
                bannerView.setPages(list, () -> new BannerHolder());
            }
            if (!CollectionUtils.isEmpty(list) && list.size() > 0) {
                // A single banner neither loops nor shows the indicator; two or more banners do
                // both.
                if (list.size() == 1) {
                    bannerView.setCanLoop(false);
                    bannerView.setIndicatorVisible(false);
                } else {
                    bannerView.setCanLoop(true);
                    bannerView.setIndicatorVisible(true);
                }
                bannerView.setPages(list, () -> new VoiceActorBannerHolder(3, sourcePage));
            }
        }
    }
}
