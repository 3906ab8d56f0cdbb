/*
 * Holds a tab strip and view pager for a chat room: one ChatRankingTreasureFragment per tab title
 * except the last, then a LiveUserFragment for the last tab. Room id, anchor id, login level and
 * room type come from arguments and are passed on to every child. initArguments must run before
 * initViews so those values reach the children.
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

public class ChatRankingTreasureListFragment extends BaseFragment {

    public static final String LOGIN_LEVEL_KEY = "paramrs_login_level";

    @BindView(R.id.sliding_tab_live_ranking)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private String mRoomType;
    private String mAnchorId;
    private String mLoginLevel;

    private int mRankingType;

    /**
     * Order must match the tab titles, because both go to setViewPager together.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * 直播间id
     */
    private String mRoomId = "";

    /**
     * isSecondTabSelected compares it with 2; the page-change listener receives this fragment.
     */
    int mCurrentPosition = 0;

    @Override
    public void initViews() {
        super.initViews();
        String[] tabTitles = getResources().getStringArray(R.array.chat_rank_treasure);

        // Example: three titles give two ranking fragments, with ranking types 1 and 2 and title
        // 2, plus the live-user page for the third title.
        for (int i = 0; i < tabTitles.length - 1; i++) {
            ChatRankingTreasureFragment user = ChatRankingTreasureFragment.newInstance(2, i + 1, mRoomId, mAnchorId, mLoginLevel, mRoomType);
            mFragments.add(user);
        }

        //最后一页为直播间用户列表
        mFragments.add(LiveUserFragment.newInstance(mRoomId, mLoginLevel, mRoomType));
        // Child fragments are hosted by the child fragment manager, so they share this fragment's
        // lifecycle.
        mSlidingTabLayout.setViewPager(mViewPager, tabTitles, getChildFragmentManager(), mFragments);
        //设置切换事件
        mViewPager.addOnPageChangeListener(new RankingPageChangeListener(this));
    }

    @Override
    public void initPresenter() {
    }


    @Override
    public void initListeners() {

    }


    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // A null bundle leaves mRoomId as the empty string and the other fields null.
        if (arguments != null) {
            mRoomId = arguments.getString("params_room_id");
            mLoginLevel = arguments.getString(LOGIN_LEVEL_KEY);
            mRoomType = arguments.getString("params_room_type");
            mAnchorId = arguments.getString("auchor_id");
        }
    }

    public boolean isSecondTabSelected() {
        return mCurrentPosition == 2;
    }

    /**
     * Writes the same keys that initArguments reads; login level and room type are stored only
     * when passed in params.
     */
    public static ChatRankingTreasureListFragment newInstance(String roomId, String anchorId, String... params) {
        Bundle args = new Bundle();
        ChatRankingTreasureListFragment fragment = new ChatRankingTreasureListFragment();
        args.putString("params_room_id", roomId);
        args.putString("auchor_id", anchorId);
        if (params.length > 0) {
            args.putString(LOGIN_LEVEL_KEY, params[0]);
        }
        if (params.length > 1) {
            args.putString(LOGIN_LEVEL_KEY, params[0]);
            args.putString("params_room_type", params[1]);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int isUserVisible() {
        return R.layout.activity_chat_user_ranking;
    }
}
