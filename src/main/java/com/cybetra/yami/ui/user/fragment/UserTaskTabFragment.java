/*
 * Lists user tasks of one task type and node type in a RecyclerView. newInstance stores both types
 * in the arguments, initArguments reads them back, and loadTasks sends them with the customer id
 * to the presenter. The presenter fills the list through showTaskList, which also posts an event
 * to refresh the task red dot. After a successful claim, showTaskMessage runs refreshRunnable 500
 * ms later on the RecyclerView, and onDestroyView removes that pending runnable.
 */
package com.cybetra.yami.ui.user.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.contract3.SignInTaskContract;
import com.quatatec.plus.statistic.presenter4.TaskPresenter;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.adapter.UserTaskTabAdapter;
import com.cybetra.yami.ui.user.bean.SignInSwitch;
import com.cybetra.yami.ui.user.bean.UserTaskBean;

import java.util.List;

/**
 * 用户任务列表
 */
public class UserTaskTabFragment extends BaseFragment<TaskPresenter> implements SignInTaskContract.SignInTaskView {

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;


    /**
     * One runnable instance is reused, so removeCallbacks in onDestroyView can cancel the exact
     * pending post.
     */
    private Runnable refreshRunnable = new UserTaskTabRefreshTask(this);
    private UserTaskTabAdapter taskAdapter;

    int taskType;
    int nodeType;

    @Override
    public void showTaskError(String errorMsg) { }

    @Override
    public void showTaskSignIn(SignInSwitch signInSwitch) { }

    /**
     * Replaces rather than appends rows, then posts the "REFRESH_TASK_RED_POINT" event with an
     * empty payload.
     */
    @Override
    public void showTaskList(List<UserTaskBean> taskBeanList) {
        taskAdapter.clearItems();
        taskAdapter.addItems(taskBeanList);
        EventBusUtils.post("REFRESH_TASK_RED_POINT", "");
    }

    @Override
    public void showTaskResult(int count) {
    }

    /**
     * Delays the refresh 500 ms on the RecyclerView's handler and shows the claim-success toast
     * immediately.
     */
    @Override
    public void showTaskMessage(String message) {
        mRecyclerView.postDelayed(refreshRunnable,500);
        ToastUtils.showToast("领取成功");
    }

    @Override
    public int isUserVisible() {
        return com.cybetra.yami.R.layout.activity_user_task_tab_new;
    }

    @Override
    public void initViews() {
        super.initViews();
        taskAdapter = new UserTaskTabAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(taskAdapter);
        taskAdapter.setOnCLickBtnListener(new UserTaskTabSelectListener(this));
    }

    /**
     * Cancels any pending refreshRunnable so it does not run after the view is gone; the null
     * check covers a view field already cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRecyclerView != null) {
            mRecyclerView.removeCallbacks(refreshRunnable);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    /**
     * Sends the types set in initArguments; it does nothing while the presenter is null.
     */
    public void loadTasks() {
        Log.i("test","params_task_type"+taskType);
        if (presenter != null) {
            presenter.submitTask(AuthSession.getCustomerId(),taskType, nodeType);
        }
    }

    /**
     * The keys written here must match the ones initArguments reads.
     */
    public static UserTaskTabFragment newInstance(int taskType, int nodeType) {
        UserTaskTabFragment userTaskTabFragment = new UserTaskTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("params_task_type", taskType);
        bundle.putInt("params_node_type", nodeType);
        userTaskTabFragment.setArguments(bundle);
        return userTaskTabFragment;
    }

    /**
     * Expects a non-null bundle; a missing key reads as 0.
     */
    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        taskType = bundle.getInt("params_task_type");
        nodeType = bundle.getInt("params_node_type");

    }
}
