/*
 * Bottom-sheet dialog with a sliding tab bar over a ViewPager holding five pages. There are three
 * UserRankingListFragment lists with sort values 1, 2 and 5, a web page for the fans rank, and a
 * LiveUserFragment. A LiveManagePresenter reports the user's ranking-invisibility state through
 * setRecordEnabled and the result of a toggle through setPrivateEnabled; the local hideRanking
 * flag and the mSb icon follow both. When invisibility is enabled for the session, mSb opens a
 * confirm prompt that asks the presenter to flip it. A page-change listener keeps currentFragment
 * set to the selected page. Any SimpleBundleEvent or NEXT_ROOM event closes the dialog.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quatatec.plus.statistic.contract2.LiveSettingContract;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.liveroom.LiveManagePresenter;
import com.quatatec.plus.statistic.scheme.util.SchemeNavigator;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.events.SimpleBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.common.xh5.XBrowserFragment;
import com.cybetra.yami.ui.live.fragment.LiveUserFragment;
import com.cybetra.yami.ui.user.fragment.UserRankingListFragment;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 直播间用户排行榜
 */
public class LiveUserRankingDialogFragment extends BaseDialogFragment<LiveManagePresenter> implements LiveSettingContract.LiveSettingView {
    @BindView(R.id.sliding_tab_live_ranking)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.sb)
    ImageView mSb;

    /**
     * Pages by index: 0 to 2 are ranking lists, 3 is the browser page, and 4 is the user list.
     * Index 0 is cast to UserRankingListFragment and to BaseFragment elsewhere, so it must stay a
     * ranking list.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    public static final String PARAMS_ROOM_ID_KEY = "params_room_id";
    public static final String PARAMS_AUTHOR_ID_KEY = "params_author_id";
    // 登陆等级
    public static final String PARAMS_LOGIN_LEVEL_KEY = "paramrs_login_level";
    //直播间类型的key
    public static final String PARAMS_ROOM_TYPE_KEY = "params_room_type";
    //直播间id
    private String roomId = "";
    /**
     * These empty defaults only hold when no arguments bundle is given. Bundle.getString returns
     * null for a missing key, so initArguments can overwrite them with null.
     */
    private String authorId = "";
    /**
     * Null unless newInstance received at least one loginLevel value.
     */
    private String loginLevel;
    /**
     * Null until the presenter calls setRecordEnabled; true means the user's ranking entry is
     * hidden.
     */
    private Boolean hideRanking;
    /**
     * Starts at page 0 because onPageSelected does not fire for the initial page.
     */
    Fragment currentFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_user_ranking;
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        if (arguments != null) {
            roomId = arguments.getString(PARAMS_ROOM_ID_KEY);
            authorId = arguments.getString(PARAMS_AUTHOR_ID_KEY);
            loginLevel = arguments.getString(PARAMS_LOGIN_LEVEL_KEY);
        }
    }

    @Override
    protected void initView(View view) {
        String[] mTitles = getResources().getStringArray(R.array.ranking_tab_live_user);
        // sort becomes 1, 2, then 5: i=2 gives 3, which is mapped to 5.
        for (int i = 0; i < 3; i++) {

            int sort = i + 1;
            sort = sort == 3 ? 5 : sort;
            Fragment fragment = UserRankingListFragment.newInstance(3, sort, authorId, roomId, loginLevel);
            fragments.add(fragment);
        }

        // Keeps two pages on each side of the current one alive, so the browser page and the
        // ranking lists are not rebuilt while the user swipes between tabs.
        mViewPager.setOffscreenPageLimit(2);
        String fansListUrl = EnvironmentConfig.h5Url + "/app/list/fansRank";
        // The anchor and room ids are appended after '&' without URL encoding.
        fansListUrl = SchemeNavigator.appendCommonParams(getActivity(), null, fansListUrl) + "&anchorId=" + authorId + "&roomId=" + roomId;
        fragments.add(XBrowserFragment.newInstance(fansListUrl, null));
        fragments.add(LiveUserFragment.newInstance(roomId, loginLevel));

        // Tab titles are matched to fragments by index in this call.
        mSlidingTabLayout.setViewPager(mViewPager, mTitles, getChildFragmentManager(), fragments);
        // The same 15 is passed as the second argument of setRoomPrice in the invisibility toggle.
        presenter.setRoomLimit(roomId, 15);
        currentFragment = fragments.get(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentFragment = fragments.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Any SimpleBundleEvent closes the dialog, whatever its contents. The isShowing check avoids
     * dismissing an already-hidden dialog.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onClose(SimpleBundleEvent bundleEvent) {
        if (getDialog().isShowing()) {
            dismiss();
        }
    }


    /**
     * Closes the dialog when an event tagged NEXT_ROOM is posted.
     */
    @Subscriber(tag = "NEXT_ROOM")
    public void onCloseWindow(Bundle messageBean) {
        if (getDialog().isShowing()) {
            dismiss();
        }
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The first ranking list is told it was hidden through its page listener, whichever tab
        // was open at dismissal.
        super.onDismiss(dialog);
        ((BaseFragment) fragments.get(0)).getPageListener().onHidden();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Multiplying before dividing keeps integer precision: for a 1334 px screen, 1334 * 543 =
        // 724362, and 724362 / 667 = 1086 px.
        int height = DensityUtils.getScreenHeight(context) * 543 / 667;
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }

    /**
     * Only the first loginLevel value is used. With none, the key is left out and loginLevel stays
     * null in the dialog.
     */
    public static LiveUserRankingDialogFragment newInstance(String roomId, String authorId, String... loginLevel) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_ROOM_ID_KEY, roomId);
        bundle.putString(PARAMS_AUTHOR_ID_KEY, authorId);
        if (loginLevel.length > 0) {
            bundle.putString(PARAMS_LOGIN_LEVEL_KEY, loginLevel[0]);
        }
        LiveUserRankingDialogFragment f = new LiveUserRankingDialogFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Sets the initial state from the presenter and shows hide_on or hide_off to match it, then
     * installs the toggle, which applies only if the session allows invisibility.
     */
    @Override
    public void setRecordEnabled(Boolean hidden) {
        hideRanking = hidden;
        if (hidden) {
            mSb.setImageResource(R.drawable.hide_on);
        } else {
            mSb.setImageResource(R.drawable.hide_off);
        }
        setupHideToggle(hidden);
    }

    /**
     * On success the local flag is flipped rather than re-read, since the request asked for the
     * opposite of the current state. The icon is updated and the visible page reloaded if it is a
     * ranking list whose createLoadingPage returns true.
     */
    @Override
    public void setPrivateEnabled(Boolean success) {
        if (success != null && success) {
            hideRanking = !hideRanking;
            if (hideRanking) {
                mSb.setImageResource(R.drawable.hide_on);
            } else {
                mSb.setImageResource(R.drawable.hide_off);
            }
            if (currentFragment != null && currentFragment instanceof UserRankingListFragment) {
                if (((UserRankingListFragment) currentFragment).createLoadingPage()) {
                    ((UserRankingListFragment) currentFragment).initListeners();
                }
            }
        }
    }

    /**
     * If the session does not allow invisibility, mSb gets no click listener and page 0 gets no
     * extra reload on selection.
     */
    private void setupHideToggle(Boolean hidden) {
        if (!AuthSession.isInvisibleEnabled()) {
            return;
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reloads the first ranking list each time it is selected while the ranking is
                // hidden.
                if (position == 0 && hideRanking) {
                    UserRankingListFragment rankingFragment = (UserRankingListFragment) fragments.get(0);
                    if (rankingFragment.createLoadingPage()) {
                        rankingFragment.initListeners();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The prompt text and the confirm action both read hideRanking at click time, so they
        // reflect the latest state from the presenter.
        mSb.setOnClickListener(view -> {
            PromptDialog.builder(context).setTitle("榜单隐身设置").setCancelable(false)
                    .setContent(hideRanking ? "是否取消你在<font color='#FF5D00'>月榜</font>的隐身设置" : "开启<font color='#FF5D00'>月榜</font>隐身后，只有你和该厅的厅主可查看到你的榜单信息", R.color.color_262626, R.dimen.dimen_16dp)
                    .setContentPadding(R.dimen.dimen_16dp, R.dimen.dimen_5dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp).setContentGravity(Gravity.CENTER)
                    .setConfirmStyle(R.dimen.dimen_18sp, R.color.color_FF5D00, R.color.white)
                    .setConfirmButton(hideRanking ? "确认取消" : "确认开启", (dialog, which) -> {
                        dialog.dismiss();
                        // Sends 2 when the entry is currently hidden and 1 when it is shown.
                        // roomId is parsed as a long here, and the presenter's answer comes back
                        // through setPrivateEnabled.
                        presenter.setRoomPrice(Long.valueOf(roomId), 15, hideRanking ? 2 : 1);
                    })
                    .setCancelStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF).setCancelButton("取消", (dialog, which) -> dialog.dismiss())
                    .build()
                    .show();
        });
    }
}
