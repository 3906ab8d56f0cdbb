/*
 * Tabbed ranking screen for a room. initArguments stores the room id, login level and room type.
 * initViews then builds one ChatRankingCharmFragment for each tab title except the last, which
 * gets a LiveUserFragment, and hands the titles and fragments to the sliding tab layout over the
 * view pager.
 */
package com.cybetra.yami.ui.user.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.live.fragment.LiveUserFragment;

import java.util.ArrayList;

/**
 * desc：榜单列表界面
 */

public class ChatRankingCharmListFragment extends BaseFragment{

    @BindView(R.id.sliding_tab_live_ranking)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private String mLoginLevel;//当前登录贤者管理等级
    /**
     * Shared with ChatRankingCharmFragment, which reads its login level under the same key.
     */
    public static final String LOGIN_LEVEL_KEY = "paramrs_login_level";//当前登录贤者管理等级
    private String mRoomType;
    private String mRoomId = "";
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * loginLevel is positional: [0] login level, [1] room type. A missing room type is read back
     * as null by initArguments.
     */
    public static ChatRankingCharmListFragment newInstance(String roomId, String... loginLevel) {
        Bundle bundle = new Bundle();
        bundle.putString("params_room_id", roomId);
        if (loginLevel.length > 0)
            bundle.putString(LOGIN_LEVEL_KEY, loginLevel[0]);

        if (loginLevel.length > 1) {
            bundle.putString(LOGIN_LEVEL_KEY, loginLevel[0]);
            bundle.putString("params_room_type", loginLevel[1]);
        }

        ChatRankingCharmListFragment liveRankingListFragment = new ChatRankingCharmListFragment();
        liveRankingListFragment.setArguments(bundle);
        return liveRankingListFragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        String[] titles = getResources().getStringArray(R.array.ranking_chat_tab_and_user); //最后一个标签为在线用户列表
        // With n titles this adds n-1 ranking tabs with ranking types 1 to n-1 and title argument
        // 1. For example, 3 titles give types 1 and 2 and then the live-user tab, so the fragment
        // and title counts stay equal.
        for (int i = 0; i < titles.length - 1; i++) {
            ChatRankingCharmFragment ChatRankingCharmFragment = com.cybetra.yami.ui.user.fragment.ChatRankingCharmFragment.newInstance(1, i + 1, mRoomId, mLoginLevel, mRoomType);
            mFragments.add(ChatRankingCharmFragment);
        }
        mFragments.add(LiveUserFragment.newInstance(mRoomId, mLoginLevel, mRoomType));
        // The child fragment manager is used because the pages are nested inside this fragment.
        mSlidingTabLayout.setViewPager(mViewPager, titles, getChildFragmentManager(), mFragments);
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            mRoomId = bundle.getString("params_room_id");
            mLoginLevel = bundle.getString(LOGIN_LEVEL_KEY);
            mRoomType = bundle.getString("params_room_type");
        }
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public int isUserVisible() {
        return R.layout.activity_chat_user_ranking;
    }
}
