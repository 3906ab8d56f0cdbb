/*
 * Task-center screen that lists a user's tasks in a RecyclerView and, depending on the task_status
 * extra, either always loads one fixed task set or shows a two-tab header that switches between
 * set 1 and set 2. Each resume and each tab tap goes through updateTabState, which restyles the
 * tabs and asks the TaskPresenter for the chosen set. The presenter answers through the
 * SignInTaskView callbacks, and showTaskList refills the adapter and then calls completeTask
 * again. taskStatus comes from the launch bundle in initArguments, and selectedTab carries the
 * current tab between resume, tab clicks and showTaskMessage. The SignInSwitch reply decides
 * whether a sign-in entry is shown, and tapping that entry opens a web sign-in page.
 */
package com.cybetra.yami.ui.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.constants.ApiUrls;
import com.quatatec.plus.statistic.contract3.SignInTaskContract;
import com.quatatec.plus.statistic.presenter4.TaskPresenter;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.adapter.UserTaskTabAdapter;
import com.cybetra.yami.ui.user.bean.SignInSwitch;
import com.cybetra.yami.ui.user.bean.UserTaskBean;

import java.util.List;

public class UserTaskCenterActivity extends BaseActivity<TaskPresenter> implements SignInTaskContract.SignInTaskView {

    @BindView(com.huancai.shuangyu.R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_tabs)
    LinearLayout mLlTabs;
    @BindView(R.id.red_left)
    View mRedLeft;
    @BindView(R.id.red_right)
    View mRedRight;
    @BindView(R.id.tab_left)
    TextView mTabLeft;
    @BindView(R.id.tab_right)
    TextView mTabRight;
    @BindView(R.id.rl_tab_left)
    RelativeLayout mRlTabLeft;
    @BindView(R.id.rl_tab_right)
    RelativeLayout mRlTabRight;
    @BindView(R.id.ll_sign)
    RelativeLayout mLLSign;
    @BindView(R.id.image_sign_no)
    ImageView image_sign_no;
    /**
     * Created in initListeners, and showTaskList relies on it being set by the time a reply
     * arrives.
     */
    private UserTaskTabAdapter taskTabAdapter;

    /**
     * Only a holder: both params are read again from the tab views on every mode-3 update, so no
     * stale values carry over.
     */
    private LinearLayout.LayoutParams leftTabParams;
    private LinearLayout.LayoutParams rightTabParams;
    /**
     * Pixel top margin given to the unselected tab so that it sits lower than the selected one,
     * whose margin is 0; set from 10 dp in initListeners, e.g. 30 px at density 3.
     */
    private int unselectedTopMargin;
    /**
     * 任务中心的状态
     */
    int taskStatus;
    /**
     * 任务中心的头部tab栏位置，左右
     */
    int selectedTab;

    /**
     * Passing true hides the entry (GONE) and passing false shows it. The null check covers a call
     * that arrives while the view field is not bound.
     */
    private void setSignVisible(boolean signVisible) {

        if (mLLSign != null) {
            if (signVisible) {
                mLLSign.setVisibility(View.GONE);
            } else {
                mLLSign.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * 更新tab栏的改变
     */
    private void updateTabState(int position) {
        // Modes 1 and 2 hide the tab bar and always load set 1 or set 2, whatever position is
        // passed. Mode 3 shows the tabs and picks the set from position. Any other value,
        // including 0 for a missing extra, changes nothing and requests nothing.
        switch (taskStatus) {
            case 1:
                mLlTabs.setVisibility(View.GONE);
                // The second argument is the task set, the same value the left or right tab
                // requests; every call in this class passes 3 as the last argument.
                presenter.submitTask(AuthSession.getCustomerId(), 1, 3);
                break;
            case 2:
                mLlTabs.setVisibility(View.GONE);
                presenter.submitTask(AuthSession.getCustomerId(), 2, 3);
                break;
            case 3:

                mLlTabs.setVisibility(View.VISIBLE);
                // The params object is changed and then passed back through setLayoutParams, which
                // makes the new top margin take effect on the next layout.
                leftTabParams = (LinearLayout.LayoutParams) mRlTabLeft.getLayoutParams();
                rightTabParams = (LinearLayout.LayoutParams) mRlTabRight.getLayoutParams();
                // Position 0 raises the left tab (margin 0, 16sp, selected background) and lowers
                // the right tab (unselectedTopMargin, 14sp); position 1 mirrors this. Any other
                // position restyles nothing and loads nothing.
                if (position == 0) {
                    leftTabParams.topMargin = 0;
                    mRlTabLeft.setLayoutParams(leftTabParams);
                    mTabLeft.setTextSize(16);
                    mRlTabLeft.setBackgroundResource(R.drawable.task_center_tab_bg_select);


                    rightTabParams.topMargin = unselectedTopMargin;
                    mRlTabRight.setLayoutParams(rightTabParams);
                    mTabRight.setTextSize(14);
                    mRlTabRight.setBackgroundResource(R.drawable.task_center_tab_bg_unselect);
                    presenter.submitTask(AuthSession.getCustomerId(), 1, 3);
                } else if (position == 1) {
                    leftTabParams.topMargin = unselectedTopMargin;
                    mRlTabLeft.setLayoutParams(leftTabParams);
                    mTabLeft.setTextSize(14);
                    mRlTabLeft.setBackgroundResource(R.drawable.task_center_tab_bg_unselect);


                    rightTabParams.topMargin = 0;
                    mRlTabRight.setLayoutParams(rightTabParams);
                    mTabRight.setTextSize(16);
                    mRlTabRight.setBackgroundResource(R.drawable.task_center_tab_bg_select);
                    presenter.submitTask(AuthSession.getCustomerId(), 2, 3);
                }
                break;
        }


    }


    @Override
    public void initViews() {
        super.initViews();
        setStatusBarVisibility(View.GONE);
    }

    @Override
    public void showTaskResult(int taskStatus) {
        // Switches on the field this.taskStatus, not on the parameter of the same name. The right
        // tab's red dot changes only in tab mode 3: a result of 0 or 1 hides it, and 2 or any
        // other value shows it.
        switch (this.taskStatus) {
            case 3:
                if (taskStatus == 0) {
                    mRedRight.setVisibility(View.GONE);
                } else if (taskStatus == 1) {
                    mRedRight.setVisibility(View.GONE);
                } else if (taskStatus == 2) {
                    mRedRight.setVisibility(View.VISIBLE);
                } else {
                    mRedRight.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    @Override
    public void showTaskMessage(String singleMsg) {
        // Reloads the current tab's set so that the list reflects the change, then shows a fixed
        // success toast.
        updateTabState(selectedTab);
        ToastUtils.showToast("领取成功");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, for example from the sign-in page. selectedTab
        // starts at 0, so the first load uses the left tab.
        updateTabState(selectedTab);

    }

    @Override
    public void showTaskList(List<UserTaskBean> userTaskList) {
        // Clearing before adding replaces the list instead of appending to it. Every list reply
        // then sends another completeTask request.
        taskTabAdapter.clearItems();
        taskTabAdapter.addItems(userTaskList);
        presenter.completeTask(AuthSession.getCustomerId(), 3);
    }

    @Override
    public void showTaskError(String errorMsg) {

    }

    @Override
    public void showTaskSignIn(SignInSwitch bean) {
        // A signSwitch of 0 calls setSignVisible(true), which hides the entry; any other value
        // shows it. An isSign of 1 hides image_sign_no, and any other value shows it.
        setSignVisible(bean.getSignSwitch() == 0);

        boolean signN = (1 == bean.getIsSign());
        if (signN) {
            image_sign_no.setVisibility(View.GONE);
        } else {
            image_sign_no.setVisibility(View.VISIBLE);

        }

    }

    @OnClick({R.id.ll_back, R.id.tab_left, R.id.tab_right, R.id.ll_sign})
    public void onViewClick(View view) {
        int id = view.getId();
        // A tap judged too quick is dropped for all four views, the back button included.
        if (CommonUtils.isQuickTap()) return;
        switch (id) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tab_left:
                // The tab is stored before the update so that later onResume and showTaskMessage
                // calls reload the same tab.
                selectedTab = 0;
                updateTabState(0);
                break;
            case R.id.tab_right:
                selectedTab = 1;
                updateTabState(1);
                break;
            case R.id.ll_sign:
                TrackingHelper.trackClickEvent("daily_sign_personal_click", "点击我的页面签到", "personal_page", "personal_page");
                // Builds an app-scheme link that wraps ApiUrls.SIGN_IN_URL, adds a no_title=1
                // flag, and hands it to UrlJumpUtils after the click event has been tracked.
                UrlJumpUtils.jump(UserTaskCenterActivity.this, "yami://com.cybetra.yami/jump?url=" + ApiUrls.SIGN_IN_URL + "&no_title=1");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_task_center;
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Assumes a non-null bundle; a missing key makes getInt return 0, which updateTabState
        // handles as no mode.
        taskStatus = bundle.getInt("task_status");
    }

    @Override
    public void initViews2() {
        // Attached first so that the requests made in initListeners report back to this view.
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        // Computed here so that the tab updates from onResume have the margin ready.
        unselectedTopMargin = DensityUtils.dpToPx(10);
        // These requests are sent before the adapter exists, and the adapter's button listener
        // wraps this activity.
        presenter.completeTask(AuthSession.getCustomerId(), 3);
        presenter.loadCurrentTasks();
        taskTabAdapter = new UserTaskTabAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(taskTabAdapter);
        taskTabAdapter.setOnCLickBtnListener(new TaskTabSelectListener(this));
    }
}
