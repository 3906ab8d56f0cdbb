/*
 * Shows a bottom-anchored dialog holding two ViewPager pages, the hot chat room tab and a gift
 * ranking list, switched by a sliding tab bar. newInstance stores the initial tab and the room id
 * in arguments, initView reads them to build the pages and pick the tab, and onStart sizes the
 * window. The dialog closes itself on its back button or when the event bus delivers a room-close
 * message. It also acts as the ranking page's delegate, to open the rich ranking dialog or jump
 * into a room.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import org.jetbrains.annotations.Nullable;
import com.quatatec.plus.statistic.avatar.GameRoomJumper;
import com.cybetra.yami.ui.live.contract.EmptyPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.base.FragmentPagerAdapterWithIds;
import com.cybetra.yami.common.emq.model.HotChatCloseMQBean;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class HotChatRoomContainDialogFragment extends BaseDialogFragment<EmptyPresenter> implements GiftRankFragment.Delegate {
    public static final String DEFAULT_TAB_KEY = "default_tab";
    public static final String ROOM_ID_KEY = "HOT_ROOM_ID";
    /**
     * The order must match the order in which initView adds pages, since titles and fragments are
     * paired by index, and its length bounds the accepted default tab.
     */
    private static final String[] TAB_TITLES = {"热聊广场", "礼物头条"};

    @BindView(R.id.vp_contain)
    ViewPager mViewPager;

    @BindView(R.id.stl_view)
    SlidingTabLayout mSlidingTabLayout;

    /**
     * Stays empty when no arguments or no id were supplied, and the chat tab is then created with
     * an empty id.
     */
    private String roomId = "";

    public static HotChatRoomContainDialogFragment newInstance(int defaultTab, String hotChatRoomId) {
        HotChatRoomContainDialogFragment hotChatRoomContainDialogFragment = new HotChatRoomContainDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DEFAULT_TAB_KEY, defaultTab);
        bundle.putString(ROOM_ID_KEY, hotChatRoomId);
        hotChatRoomContainDialogFragment.setArguments(bundle);
        return hotChatRoomContainDialogFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hot_chatroom;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }

    /**
     * The state-loss-tolerant dismiss lets the close message be handled even after the host has
     * saved its state.
     */
    @Subscriber(tag = "MessageHotRoomCloseBean")
    public void MessageHotRoomCloseBean(HotChatCloseMQBean.ContentBean message) {
        //收到热聊房间关闭消息时关闭弹窗
        dismissAllowingStateLoss();
    }

    @Override
    public void onMoreClick() {
        RicheRankDialog roomJumpDialog = new RicheRankDialog();
        // Shown on getFragmentManager, the manager this dialog itself lives in, not on the child
        // manager that holds the pages.
        roomJumpDialog.show(getFragmentManager(), "RicheRankDialogFragment");
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            roomId = getArguments().getString(ROOM_ID_KEY, "");
        }
        ArrayList<Fragment> mFragments = new ArrayList<>();
        BaseFragment hotChatRoomTabFragment = HotChatRoomTabFragment.newInstance(false, roomId);
        hotChatRoomTabFragment.setSourcePage("home_page");

        GiftRankFragment rankFragment = new GiftRankFragment();
        rankFragment.setSourcePage("home_page");
        rankFragment.setDelegate(this);

        mFragments.add(hotChatRoomTabFragment);
        mFragments.add(rankFragment);

        // An offscreen limit of 2 keeps both pages alive, so switching tabs does not recreate
        // either fragment.
        mViewPager.setOffscreenPageLimit(2);
        FragmentPagerAdapterWithIds adapter =
                new FragmentPagerAdapterWithIds(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);

        // The tab layout gets the same child manager and fragment list as the adapter, so tabs and
        // pages stay paired.
        mSlidingTabLayout.setViewPager(mViewPager, TAB_TITLES, getChildFragmentManager(), mFragments);

        if (getArguments() != null) {
            // Defaults to -1 when absent; only 0 or 1 is applied, and otherwise the first page
            // selected just above stays current.
            int defaultTab = getArguments().getInt(DEFAULT_TAB_KEY, -1);
            if (defaultTab >= 0 && defaultTab < TAB_TITLES.length) {
                mSlidingTabLayout.setCurrentTab(defaultTab);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The height is DensityUtils.b(context) scaled by 0.8125937 and truncated; e.g. a value of
        // 2000 gives 1625. Full width plus bottom gravity anchor the sheet to the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtils.b(getContext()) * 0.8125937f));
        window.setWindowAnimations(R.style.ActionSheetStyle);
    }

    @OnClick({com.huancai.shuangyu.R.id.iv_back})
    public void onViewClick(View view) {
        if (view.getId() == com.huancai.shuangyu.R.id.iv_back) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onFollowClick(@Nullable GiftRankItemBean item) {
        FragmentActivity activity = getActivity();
        // getActivity is null when the fragment is not attached, and the jump is skipped then.
        if (activity == null) {
            return;
        }
        GameRoomJumper.openRoom(activity, item, true);
    }
}
