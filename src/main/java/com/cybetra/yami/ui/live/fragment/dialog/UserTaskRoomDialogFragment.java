/*
 * Bottom-sheet dialog that shows one or two task tabs, chosen by a stored config value, and marks
 * them with red points. initView builds the tabs, adds a page listener and asks the presenter
 * about task completion. showTaskResult, the view callback, turns the task state into red points.
 * Selecting a page reloads that tab's tasks. Two delayed runnables are posted on the tab layout,
 * one after initView and one on each resume, and both are removed in onDestroyView.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quatatec.plus.statistic.contract3.SignInTaskContract;
import com.quatatec.plus.statistic.presenter4.TaskPresenter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.user.bean.SignInSwitch;
import com.cybetra.yami.ui.user.bean.UserTaskBean;
import com.cybetra.yami.ui.user.fragment.UserTaskTabFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UserTaskRoomDialogFragment extends BaseDialogFragment<TaskPresenter> implements SignInTaskContract.SignInTaskView {

    /**
     * 1：只显示第一个任务页
     * 2：只显示第二个任务页
     * 3：两个任务页都显示
     */
    private int taskConfig;

    @BindView(R.id.sliding_tab)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.view_pager_task)
    ViewPager mViewPager;

    private ArrayList<Fragment> tabFragments = new ArrayList<>();

    private int entranceType;

    private UserTaskTabFragment firstTabFragment, secondTabFragment;

    /**
     * The entrance type travels in the arguments bundle and is read back in initArguments.
     */
    public static UserTaskRoomDialogFragment newInstance(int entranceType) {
        UserTaskRoomDialogFragment dialogFragment = new UserTaskRoomDialogFragment();
        Bundle args = new Bundle();
        args.putInt("entranceType",entranceType);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }


    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // getInt yields 0 when the key is absent, for example if the fragment is created without
        // newInstance.
        entranceType = bundle.getInt("entranceType");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_task_room;
    }

    @Override
    protected void initView(View rootView) {
        // The default 0 matches none of the configs. With no stored value the pager gets no tabs,
        // yet the presenter request below still runs.
        taskConfig = SpHelper.getInt(getContext(), "user_task_config", 0);

        // The list is a field that outlives the view, so clearing it stops a repeated initView
        // from adding duplicate fragments.
        if (tabFragments.size() > 0) {
            tabFragments.clear();
        }
        // Both fields are always set, so onPageSelected can call loadTasks on whichever one the
        // config selects.
        firstTabFragment = UserTaskTabFragment.newInstance(1, 3);
        secondTabFragment = UserTaskTabFragment.newInstance(2, 3);
        String[] mTitles;
        // Each branch pairs a title array with the fragments added in the same order, and the tab
        // layout receives both together.
        if (taskConfig == 3){
            mTitles = getResources().getStringArray(R.array.user_task_tab);
            tabFragments.add(firstTabFragment);
            tabFragments.add(secondTabFragment);
            mSlidingTabLayout.setViewPager(mViewPager, mTitles, getChildFragmentManager(), tabFragments);
        }else if (taskConfig == 1){
            mTitles = getResources().getStringArray(R.array.user_task_tab1);
            tabFragments.add(firstTabFragment);
            mSlidingTabLayout.setViewPager(mViewPager, mTitles, getChildFragmentManager(), tabFragments);
        }else if (taskConfig == 2){
            mTitles = getResources().getStringArray(R.array.user_task_tab2);
            tabFragments.add(secondTabFragment);
            mSlidingTabLayout.setViewPager(mViewPager, mTitles, getChildFragmentManager(), tabFragments);
        }
        // Asks the presenter about task completion for the signed-in user. refreshTaskRedPoint
        // repeats the same call.
        presenter.completeTask(AuthSession.getCustomerId(), 1);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the selected page as tabPosition before reloading that page's tasks.
                tabPosition = position;
                UserTaskRoomDialogFragment.this.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // delayedTabTask runs after 500 ms on the tab layout's handler and is cancelled in
        // onDestroyView if it is still pending.
        mSlidingTabLayout.postDelayed(delayedTabTask, 500);
    }

    int tabPosition;
    /**
     * With one tab the position is ignored and the only tab reloads. With config 3, page 0 reloads
     * the first tab and page 1 the second, so swiping to page 1 calls secondTabFragment.loadTasks.
     * Any other config does nothing.
     */
    final void onPageSelected(int position){
        Log.i("test", "position" + position);
        if (taskConfig == 1){
            firstTabFragment.loadTasks();
        }else if (taskConfig == 2){
            secondTabFragment.loadTasks();
        } else if (taskConfig == 3){
            if (position == 0){
                firstTabFragment.loadTasks();
            }else if (position ==1){
                secondTabFragment.loadTasks();
            }
        }
    }

    /**
     * Both runnables hold this fragment and are posted on mSlidingTabLayout, so onDestroyView
     * removes them before the view goes away.
     */
    private Runnable delayedTabTask = new UserTaskRoomResetRunnable(this);
    private Runnable delayedResumeTask = new UserTaskRoomRefreshRunnable(this);

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check covers the case where the bound views have already been cleared.
        if (mSlidingTabLayout != null) {
            mSlidingTabLayout.removeCallbacks(delayedTabTask);
            mSlidingTabLayout.removeCallbacks(delayedResumeTask);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume queues delayedResumeTask to run 500 ms later.
        mSlidingTabLayout.postDelayed(delayedResumeTask, 500);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Takes 543/667 of the screen height. On a 1334 px screen that is 1334 * 543 / 667 = 1086
        // px. Multiplying first keeps integer division from truncating the ratio to zero.
        int mHeight = DensityUtils.getScreenHeight(context) * 543 / 667;
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }

    /**
     * Runs on events tagged REFRESH_TASK_RED_POINT and ignores the payload. It repeats the
     * completion request so the red points can be recomputed.
     */
    @Subscriber(tag = "REFRESH_TASK_RED_POINT")
    public void refreshTaskRedPoint(Object o){

        presenter.completeTask(AuthSession.getCustomerId(), 1);
    }

    /**
     * This callback and the next three are empty, so the dialog ignores sign-in state, task lists,
     * errors and messages from the presenter.
     */
    @Override
    public void showTaskSignIn(SignInSwitch signInSwitch) {

    }

    @Override
    public void showTaskList(List<UserTaskBean> list) {

    }


    @Override
    public void showTaskError(String message) {

    }


    @Override
    public void showTaskMessage(String message) {

    }

    /**
     * With one tab, tab 0 shows its point only when type equals that tab's number (1 or 2). With
     * both tabs, 1 marks tab 0, 2 marks tab 1 and 0 clears both. Any other value, for example 3,
     * marks both.
     */
    @Override
    public void showTaskResult(int type) {

        Log.i("test", "onShowRedPoint=" + type);


        if (taskConfig == 1){
            if(type == 1) {
                mSlidingTabLayout.showRedPoint(0);
            }else{
                mSlidingTabLayout.hideRedPoint(0);
            }
        }else if (taskConfig == 2){
            if(type == 2) {
                mSlidingTabLayout.showRedPoint(0);
            }else{
                mSlidingTabLayout.hideRedPoint(0);
            }
        } else if (taskConfig == 3){
            if (type == 1){
                mSlidingTabLayout.showRedPoint(0);
                mSlidingTabLayout.hideRedPoint(1);

            }else if (type == 2){
                mSlidingTabLayout.hideRedPoint(0);
                mSlidingTabLayout.showRedPoint(1);
            }else if (type == 0){
                mSlidingTabLayout.hideRedPoint(0);
                mSlidingTabLayout.hideRedPoint(1);
            }else{
                mSlidingTabLayout.showRedPoint(0);
                mSlidingTabLayout.showRedPoint(1);
            }
        }



    }
}
