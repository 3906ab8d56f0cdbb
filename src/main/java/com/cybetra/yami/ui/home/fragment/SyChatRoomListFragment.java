/*
 * Shows a two-column grid of chat rooms under a banner header, with buttons to join a random room
 * or create one. createLoadingPage builds the adapter, header and listeners, then asks the
 * presenter for banners and for a page of rooms. Presenter callbacks fill the list, open a room or
 * show the room-full dialog. pageIndex decides whether a result replaces or extends the list, and
 * the EVENT_REFRESH_HALL_ROOM_LIST event resets it to 1 and reloads.
 */
package com.cybetra.yami.ui.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.garrolia.pick.core.util.ListUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.module.chat.contract.ChatRoomContract;
import com.cybetra.yami.common.base.BasePagerFragment;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.ui.community.bean.HallRoomBean;
import com.cybetra.yami.ui.community.fragment.SlRoomFullDialogFragment;
import com.cybetra.yami.ui.community.widget.sl_room.CreateSLRoomDialogFragment;
import com.cybetra.yami.ui.home.adapter.SlChatRoomAdapter;
import com.cybetra.yami.ui.home.adapter.holder.BannerHolder;
import com.cybetra.yami.ui.home.adapter.holder.BannerItem;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;
import com.cybetra.yami.ui.home.presenter.SlChatRoomPresenter;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class SyChatRoomListFragment extends BasePagerFragment<SlChatRoomPresenter> implements ChatRoomContract.ChatRoomView {

    @BindView(com.cybetra.yami.R.id.rv_refresh)
    SmartRefreshLayout mRvRefresh;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Rooms shown in the grid; the first page replaces them and later pages extend them.
     */
    List<HallRoomBean> hallRooms = new ArrayList<>();

    /**
     * A value of 1 means the next result replaces the list; any higher value appends to it.
     */
    int pageIndex = 1;

    private SlChatRoomAdapter roomAdapter;

    private MZBannerView bannerView;

    private View headerView;

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_sy_chatroom_list_layout;
    }

    @Override
    public void createLoadingPage() {
        // The adapter must exist before initHeaderBanner, which attaches the header to it.
        roomAdapter = new SlChatRoomAdapter(context);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(roomAdapter);

        roomAdapter.setOnItemClickListener(new HallRoomItemClickListener(this));

        // Refresh handling goes to HallRoomRefreshListener, which is given this fragment.
        mRvRefresh.a(new HallRoomRefreshListener(this));

        initHeaderBanner();
        //获取广告位
        presenter.loadBanners("16");

        //刷新房间列表
        loadRooms();
    }

    @Override
    public void initViews() {
        // Attaches the presenter; the presenter calls made elsewhere in this class rely on this.
        presenter.attachView(this);
    }

    private void initHeaderBanner() {
        // The banner lives in an inflated header so that it scrolls with the grid; bannerView
        // stays null until this runs.
        headerView = View.inflate(getContext(), com.cybetra.yami.R.layout.head_banner_adapter_item, null);
        bannerView = headerView.findViewById(com.cybetra.yami.R.id.mz_banner_view);
        roomAdapter.addHeaderView(headerView);
    }

    final void loadRooms() {
        // Always sends an empty first argument together with the current pageIndex.
        presenter.loadHallRooms("", pageIndex);
    }

    @OnClick({com.cybetra.yami.R.id.iv_create_sl, com.cybetra.yami.R.id.iv_sj_sl})
    public void onClick(View view) {
        // Rapid repeated taps are ignored before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.cybetra.yami.R.id.iv_sj_sl: //随机闪聊
                // Both actions require login. A guest is sent to the login screen and no click is
                // tracked.
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(context);
                    return;
                }
                presenter.startRandomChat();
                EventTracker.trackClick("random_quick_chat_click", "点击随机闪聊", "quick_chat_page", "quick_chat_page");
                break;
            case com.cybetra.yami.R.id.iv_create_sl://创建闪聊
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(context);
                    return;
                }
                CreateSLRoomDialogFragment dialog = CreateSLRoomDialogFragment.newInstance();
                dialog.setup(getActivity(), getChildFragmentManager());
                dialog.show(getChildFragmentManager(), "");
                EventTracker.trackClick("create_quick_chat_click", "点击创建闪聊", "quick_chat_page", "quick_chat_page");
                break;
        }
    }

    @Subscriber(tag = "EVENT_REFRESH_HALL_ROOM_LIST")
    public void refreshHallRoomList(String nothing) {
        // Resets to the first page so that onRoomsLoaded replaces the list instead of appending.
        pageIndex = 1;
        loadRooms();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventTracker.onPageEnd("quick_chat_view_page", "闪聊浏览页面", "quick_chat_page", "quick_chat_page");

    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.onPageStart("quick_chat_view_page", "闪聊浏览页面", "quick_chat_page");
    }

    @Override
    public void onRoomsLoaded(List<HallRoomBean> data) {
        // Null or empty results are ignored, so a refresh that returns nothing leaves the previous
        // rooms on screen.
        if (data != null && data.size() > 0) {
            if (pageIndex == 1) {
                hallRooms = data;
                roomAdapter.setNewData(hallRooms);
            } else {
                hallRooms.addAll(data);
                roomAdapter.addData(data);
            }
        }
    }

    @Override
    public void openHotChatRoom(String liveId) {
        HotChatRoomActivity.start(context, 0, liveId);
    }

    @Override
    public void openRoomIfValid(String roomId) {
        // An empty room id opens nothing.
        if (!TextUtils.isEmpty(roomId)) {
            HotChatRoomActivity.start(context, 0, roomId);
        }
    }

    @Override
    public void showRoomFullDialog() {
        SlRoomFullDialogFragment.newInstance().show(getChildFragmentManager(), "");
    }

    @Override
    public void onBannersLoaded(String id, List<BannerBean> data) {
        // With no banners the header keeps its inflated size and content.
        if (ListUtils.isEmpty(data) || data.size() <= 0) {
            return;
        }
        // Width is the screen minus 10dp on each side, and height keeps a 347:72 ratio plus 5dp.
        // Example at 3x density on a 1080px screen: width is 1080 - 60 = 1020, and height is
        // (int)(1020*72/347) = 211, plus 15, giving 226.
        int width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - DensityUtils.dp2px(context, 10.0F) * 2;
        int height = (int) (width * 72.0F / 347.0F) + DensityUtils.dp2px(context, 5.0F);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.topMargin = DensityUtils.dp2px(10);
        layoutParams.bottomMargin = DensityUtils.dp2px(15);
        bannerView.setLayoutParams(layoutParams);
        if (data.size() == 0) {//没数据也加个item 保证位置不变
            bannerView.setCanLoop(false);
            bannerView.setIndicatorVisible(false);
            data.add(new BannerBean());
            bannerView.setPages(data, () -> {
                return new BannerHolder();
            });
        }
        if (ListUtils.isEmpty(data) || data.size() <= 0) {
            return;
        }
        // A single banner neither loops nor shows the indicator; two or more banners do both.
        if (data.size() == 1) {
            bannerView.setCanLoop(false);
            bannerView.setIndicatorVisible(false);
        } else {
            bannerView.setCanLoop(true);
            bannerView.setIndicatorVisible(true);
        }
        // Each page is drawn by a BannerItem built from 3 and this fragment's sourcePage.
        bannerView.setPages(data, () -> {
            return new BannerItem(3, this.sourcePage);
        });
    }

}
