/*
 * Shows the user's level pages in a tab strip bound to a CommonNoTouchViewPager. A second,
 * anchor-level page is added when the caller passes isAnchor. initArguments reads that flag, and
 * initViews builds the page list and tab titles from it. The page also stores a NobleInfoBean
 * handed in through setNobleInfo and records page-view tracking between onResume and onPause.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.framework.res.view.CommonNoTouchViewPager;
import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.user.bean.NobleInfoBean;
import com.cybetra.yami.ui.user.fragment.UserInfoLevelAnchorFragment;
import com.cybetra.yami.ui.user.fragment.UserLevelFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 个人主页资料里面等级
 */
public class UserInfoLevelActivity extends BaseActivity {

    /**
     * Boolean extra set by start and read back in initArguments.
     */
    public static final String EXTRA_IS_ANCHOR = "params_is_anchor";

    @BindView(R.id.sliding_tab_level)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager_level)
    CommonNoTouchViewPager mViewPager;
    @BindView(R.id.img_title)
    ImageView mImgTitle;
    @BindView(R.id.constranit_title)
    ConstraintLayout mTitle;

    private boolean isAnchor;

    /**
     * Pages in tab order: the level page first, then the anchor page if isAnchor is set.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static void start(Context mContext, boolean isAnchor) {
        Intent intent = new Intent(mContext, UserInfoLevelActivity.class);
        intent.putExtra(EXTRA_IS_ANCHOR, isAnchor);
        mContext.startActivity(intent);
    }

    @Override
    public void initViews() {
        super.initViews();
        setStatusBarVisibility(View.GONE);

        String[] tabs = getResources().getStringArray(R.array.user_info_level);

        // Cleared first so that running initViews again does not add the pages twice.
        if (mFragments.size() > 0) {
            mFragments.clear();
        }
        // The level page always comes first, and isAnchor adds the anchor page, so there are one
        // or two pages; for example, an anchor uses the first two titles. If the title array is
        // shorter than the page list, Arrays.copyOf pads the titles with null.
        mFragments.add(UserLevelFragment.newInstance());
        if(isAnchor) {
            mFragments.add(UserInfoLevelAnchorFragment.newInstance());
        }
        // tabs come from the resource array, cut to the pages in mFragments, which follow the same order.
        mSlidingTabLayout.setViewPager(mViewPager, Arrays.copyOf(tabs, mFragments.size()), this, mFragments);
        mSlidingTabLayout.setOnTabSelectListener(tabSelectListener);
    }

    @Override
    public void initViews2() {

    }


    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Sets the flag that initViews reads; a missing extra gives false.
        isAnchor = bundle.getBoolean(EXTRA_IS_ANCHOR);
    }

    /**
     * Created with the activity, so it already exists when initViews registers it.
     */
    OnTabSelectListener tabSelectListener = new UserInfoLevelTabListener(this);


    @OnClick(R.id.title_back_iv)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_level;
    }

    @Override
    public boolean isStatusBarDarkModeEnabled() {
        return false;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking starts on each resume and ends in onPause.
        TrackingHelper.onPageStart("level_personal_view_page", "浏览我的等级页面", "level_personal_page");
    }

    /** The user's primary noble identity, as the noble page (UserLevelPrivilegeFragment) loaded it. */
    private NobleInfoBean nobleInfo;

    public void setNobleInfo(NobleInfoBean nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    /**
     * The noble page tells whether its selected tier is the user's own. This screen has no
     * current-level marker of its own (the page shows its own), so nothing changes here.
     */
    public void showCurrentLevel(boolean isCurrentLevel) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackingHelper.onPageEnd("level_personal_view_page", "浏览我的等级页面", "personal_page", "level_personal_page");
    }
}
