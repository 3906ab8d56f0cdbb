/*
 * Shows a bottom dialog with two PK tabs, a launch page and a receive page, in a ViewPager driven
 * by a SlidingTabLayout. initView reads the arguments from newInstance, builds both pages, picks
 * the starting tab and badges the receive tab with the unread count. onStart sizes the window, and
 * the help icon opens a rules dialog sized from that height. An event-bus subscriber either
 * updates the badge or reloads the receive list, depending on pageIndex. Dismissal hides the
 * keyboard after a short delay and posts a hide event.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class LaunchPkMainFragment extends BaseDialogFragment {

    /**
     * Passed unchanged to both child pages; it defaults to 0 when the argument is missing.
     */
    private int count;

    @BindView(R.id.launch_pk_stl)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.vp_launch_pk)
    ViewPager mViewPager;

    /**
     * The order matches TAB_TITLES: index 0 is the launch page and index 1 is the receive page.
     * updateTreasureCount relies on this when it casts.
     */
    ArrayList<Fragment> fragments;
    /**
     * The tab shown at start, from the arguments; updateTreasureCount branches on its value.
     */
    int pageIndex;
    private static final String[] TAB_TITLES = {
            "发起",
            "接收",
    };
    /**
     * Computed in onStart from the screen height and handed to the help dialog.
     */
    private int windowHeight;
    private long giftPerTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_launch_pk_main_layout;
    }

    @Override
    protected void initView(View rootView) {

        if (getArguments()!= null) {
            count = getArguments().getInt("count",0);
            pageIndex = getArguments().getInt("pageIndex",0);
            unReadPk = getArguments().getInt("unReadPk",0);
            giftPerTime = getArguments().getLong("giftPerTime",0);
        }
        fragments = new ArrayList<>();
        fragments.add(LaunchPkFragment.newInstance(count,giftPerTime));
        fragments.add(ReceivePkFragment.attachLoadingPage(count));
        // ----------------------  Viewpage  ----------------------
        mViewPager.setOffscreenPageLimit(1);//设置滑动页数
        mSlidingTabLayout.setViewPager(mViewPager,TAB_TITLES,getChildFragmentManager(), fragments);
        mSlidingTabLayout.setCurrentTab(pageIndex);
        // The receive tab at index 1 is badged only when the launch tab opens first and at least
        // one PK is unread.
        if (pageIndex == 0 && unReadPk > 0) {
            mSlidingTabLayout.showMsg(1, unReadPk);
        }
        mSlidingTabLayout.setOnTabSelectListener(new LaunchPkTabListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.iv_helper})
    public void onClick(View view) {
        if (CommonUtils.isQuickTap()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.iv_helper) {
            PkRuleDialogFragment.newInstance(context,windowHeight,giftPerTime)
                    .show(getChildFragmentManager(),"");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is created, so the custom style applies to it.
        setStyle(DialogFragment.STYLE_NORMAL,R.style.pk_dialog_style);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        //PK弹框消失时隐藏键盘
        Activity activity = getActivity();
        // The keyboard is hidden 50 ms later on a Handler for this thread, using the activity
        // captured before dismissal. The null check covers a fragment that was already detached.
        new Handler().postDelayed(() -> {
            if (activity != null) {
                com.cybetra.yami.common.utils.CommonUtils.hideKeyboard(activity);
            }
        }, 50);
        EventBusUtils.post("HIDE_LIVE_PK_DIALIG", "hide_tag");
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Multiplying before dividing keeps integer precision: a 1334 px screen gives 1334 * 483 /
        // 667 = 966 px of height.
        windowHeight = DensityUtils.getScreenHeight(context) * 483 / 667;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, windowHeight);
        window.setWindowAnimations(R.style.ActionSheetStyle);
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    /**
     * On the launch tab the payload must be an Integer, and counts of 0 or less leave the badge
     * unchanged. On the receive tab the payload is ignored and the list is reloaded instead.
     */
    @Subscriber(tag = "EVENT_REFRESH_PK_RECEIVE_LIST")
    public void updateTreasureCount(Object event) {
        if (pageIndex == 0) {
            int count = (Integer) event;
            if (count > 0)
            mSlidingTabLayout.showMsg(1,count);
        } else if (pageIndex == 1) {
            ((ReceivePkFragment)fragments.get(pageIndex)).loadReceiveList();
        }
    }

    /**
     * Packs the four values into arguments so they survive fragment recreation; initView reads
     * them back.
     */
    public static LaunchPkMainFragment newInstance(int count, int pageIndex,int unReadPk,long giftPerTime) {
        Bundle args = new Bundle();
        args.putInt("count",count);
        args.putInt("pageIndex",pageIndex);
        args.putInt("unReadPk",unReadPk);
        args.putLong("giftPerTime",giftPerTime);
        LaunchPkMainFragment fragment = new LaunchPkMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unread count for the receive-tab badge, read from the arguments in initView.
     */
    private int unReadPk;
}
