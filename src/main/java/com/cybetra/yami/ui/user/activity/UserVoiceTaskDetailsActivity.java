/*
 * Detail screen for two voice tasks, an avatar task and a skill-application task, each drawn as a
 * progress dot, a label, a connecting line, a status icon and an action button. initListeners asks
 * the DetailPresenter for the tasks of the customer held in AuthSession. showVoiceTasks first
 * colours the progress track from how many tasks have taskState 1, then sets each task's icon and
 * button from that task's own state. initListeners is rerun by a TextHolder event and by
 * onLoadingContent, and pull-to-refresh is handed to a VoiceTaskRefreshListener built around this
 * activity. Errors cover the content area with a loading page that shows either a no-network hint
 * or the server's message.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.contract3.VoiceTaskContract;
import com.quatatec.plus.statistic.presenter4.DetailPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.events.TextHolder;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.user.bean.UserVoiceTask;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class UserVoiceTaskDetailsActivity extends BaseActivity<DetailPresenter> implements VoiceTaskContract.VoiceTaskView {

    @BindView(R.id.img_task_avatar_check_status)
    ImageView mImgTaskStatusAvatar;
    @BindView(R.id.img_task1)
    ImageView mImgTagTaskAvatar;
    @BindView(R.id.txt_tag_task1)
    TextView mTxtTagTaskAvatar;
    @BindView(R.id.view_line_task1)
    View mViewProgressAvatar;
    @BindView(R.id.txt_reload_avatar)
    TextView mBtnLoadAvatar;


    @BindView(R.id.img_task_skill_apply_check_status)
    ImageView mImgTaskStatusSkill;
    @BindView(R.id.img_task2)
    ImageView mImgTagTaskSkill;
    @BindView(R.id.txt_tag_task2)
    TextView mTxtTagTaskSkill;
    @BindView(R.id.view_line_task2)
    View mViewProgressSkill;
    @BindView(R.id.txt_skill_apply)
    TextView mBtnSkillAppley;

    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The listener is built when the activity object is constructed, wrapping this activity, and
     * is registered on the refresh layout in initData.
     */
    OnRefreshListener refreshListener = new VoiceTaskRefreshListener(this);



    @Override
    public int getLayoutId() {
        return R.layout.activity_user_task_details;
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);

    }

    @Override
    public void initListeners() {
        // If no customer data is cached, no request is sent, but the refresh is still finished.
        CustomerCenterBean customerCenterData = AuthSession.getCustomerCenterBean();

        if (customerCenterData != null) {
            presenter.requestVoiceTask(customerCenterData.customerId);
        }
        // The refresh is finished right after the request is sent, not when the reply arrives.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void initData() {
        mSmartRefreshLayout.setOnRefreshListener(refreshListener);

    }

    @Override
    public void showVoiceTasks(List<UserVoiceTask> userVoiceTasks) {
        updateTaskStatus(userVoiceTasks);
        // Tasks are applied in list order, so if two tasks share an item id, the later one sets
        // the views.
        for (UserVoiceTask userVoiceTask : userVoiceTasks)
            updateTaskState(userVoiceTask);
    }

    /**
     * An empty list paints both steps and both lines red. Otherwise the number of tasks with
     * taskState 1 decides: 0 makes both steps grey, 1 makes the avatar step red and the skill step
     * grey, and 2 makes both red. A count above 2 matches no case and leaves the colours as they
     * were. For example, states [1, 3] give a count of 1, which colours the avatar step whichever
     * task is actually the one in state 1.
     */
    public void updateTaskStatus(List<UserVoiceTask> userVoiceTasks) {
        if (userVoiceTasks.size() == 0) {
            mImgTagTaskAvatar.setImageResource(R.drawable.bg_dot_user_voice_task);
            mTxtTagTaskAvatar.setTextColor(getResources().getColor(R.color.color_FF2B26));
            mImgTagTaskSkill.setImageResource(R.drawable.bg_dot_user_voice_task);
            mTxtTagTaskSkill.setTextColor(getResources().getColor(R.color.color_FF2B26));
            mViewProgressAvatar.setBackgroundColor(getResources().getColor(R.color.color_FF2B26));
            mViewProgressSkill.setBackgroundColor(getResources().getColor(R.color.color_FF2B26));
        } else {
            int halfTaskState = 0;
            for (UserVoiceTask item : userVoiceTasks) {
                // Only state 1 is counted; states 0, 2 and 3 count as not done here.
                if (item.taskState == 1)
                    halfTaskState++;
            }
            switch (halfTaskState) {
                case 0:
                    mImgTagTaskAvatar.setImageResource(R.drawable.bg_dot_user_voice_task_no_start);
                    mImgTagTaskSkill.setImageResource(R.drawable.bg_dot_user_voice_task_no_start);
                    mTxtTagTaskAvatar.setTextColor(getResources().getColor(R.color.color_D9DADD));
                    mTxtTagTaskSkill.setTextColor(getResources().getColor(R.color.color_D9DADD));
                    mViewProgressAvatar.setBackgroundColor(getResources().getColor(R.color.color_E9EBEE));
                    mViewProgressSkill.setBackgroundColor(getResources().getColor(R.color.color_E9EBEE));
                    break;
                case 1:
                    mImgTagTaskAvatar.setImageResource(R.drawable.bg_dot_user_voice_task);
                    mTxtTagTaskAvatar.setTextColor(getResources().getColor(R.color.color_FF2B26));
                    mImgTagTaskSkill.setImageResource(R.drawable.bg_dot_user_voice_task_no_start);
                    mTxtTagTaskSkill.setTextColor(getResources().getColor(R.color.color_D9DADD));
                    mViewProgressAvatar.setBackgroundColor(getResources().getColor(R.color.color_FF2B26));
                    mViewProgressSkill.setBackgroundColor(getResources().getColor(R.color.color_E9EBEE));
                    break;
                case 2:
                    mImgTagTaskAvatar.setImageResource(R.drawable.bg_dot_user_voice_task);
                    mTxtTagTaskAvatar.setTextColor(getResources().getColor(R.color.color_FF2B26));
                    mImgTagTaskSkill.setImageResource(R.drawable.bg_dot_user_voice_task);
                    mTxtTagTaskSkill.setTextColor(getResources().getColor(R.color.color_FF2B26));
                    mViewProgressAvatar.setBackgroundColor(getResources().getColor(R.color.color_FF2B26));
                    mViewProgressSkill.setBackgroundColor(getResources().getColor(R.color.color_FF2B26));
                    break;
            }
        }
    }

    public void updateTaskState(UserVoiceTask userVoiceTask) {
        int taskState = userVoiceTask.taskState;
        // Item id 1 drives the avatar row and item id 2 drives the skill row; other ids are
        // ignored. State 0 shows icon_task_faile with the retry text, 1 shows icon_task_ok and
        // hides the button, 2 hides the icon and shows the first-time text, and 3 shows
        // icon_task_ing with the retry text. Any other state leaves the row unchanged.
        switch (userVoiceTask.customerTaskItemId) {
            case 1:
                if (taskState == 0) {
                    mBtnLoadAvatar.setVisibility(View.VISIBLE);
                    mImgTaskStatusAvatar.setVisibility(View.VISIBLE);
                    mBtnLoadAvatar.setText(getString(R.string.txt_task_reload_avatar));
                    mImgTaskStatusAvatar.setImageResource(R.drawable.icon_task_faile);
                } else if (taskState == 1) {
                    // INVISIBLE rather than GONE keeps the button's space, so the row layout does
                    // not shift.
                    mBtnLoadAvatar.setVisibility(View.INVISIBLE);
                    mImgTaskStatusAvatar.setVisibility(View.VISIBLE);
                    mImgTaskStatusAvatar.setImageResource(R.drawable.icon_task_ok);
                } else if (taskState == 2) {
                    mBtnLoadAvatar.setVisibility(View.VISIBLE);
                    mImgTaskStatusAvatar.setVisibility(View.INVISIBLE);
                    mBtnLoadAvatar.setText(getString(R.string.txt_task_load_avatar));
                } else if (taskState == 3) {
                    mBtnLoadAvatar.setVisibility(View.VISIBLE);
                    mBtnLoadAvatar.setText(getString(R.string.txt_task_reload_avatar));
                    mImgTaskStatusAvatar.setVisibility(View.VISIBLE);
                    mImgTaskStatusAvatar.setImageResource(R.drawable.icon_task_ing);
                }
                break;
            case 2:
                if (taskState == 0) {
                    mBtnSkillAppley.setVisibility(View.VISIBLE);
                    mImgTaskStatusSkill.setVisibility(View.VISIBLE);
                    mBtnSkillAppley.setText(getString(R.string.txt_skill_apply_again));
                    mImgTaskStatusSkill.setImageResource(R.drawable.icon_task_faile);
                } else if (taskState == 1) {
                    mImgTaskStatusSkill.setVisibility(View.VISIBLE);
                    mBtnSkillAppley.setVisibility(View.INVISIBLE);
                    mImgTaskStatusSkill.setImageResource(R.drawable.icon_task_ok);
                } else if (taskState == 2) {
                    mImgTaskStatusSkill.setVisibility(View.INVISIBLE);
                    mBtnSkillAppley.setVisibility(View.VISIBLE);
                    mBtnSkillAppley.setText(getString(R.string.txt_skill_apply));
                } else if (taskState == 3) {
                    mBtnSkillAppley.setVisibility(View.VISIBLE);
                    mBtnSkillAppley.setText(getString(R.string.txt_skill_apply_again));
                    mImgTaskStatusSkill.setVisibility(View.VISIBLE);
                    mImgTaskStatusSkill.setImageResource(R.drawable.icon_task_ing);
                }
                break;
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void notifyTask(TextHolder holder) {
        Logger2.info("load");
        initListeners();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void countTime(long millisUntilFinished) {

    }

    @OnClick({R.id.txt_reload_avatar, R.id.txt_skill_apply,R.id.iv_left_action_img})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.txt_reload_avatar:
                // Opens the personal home page for the current customer id, passing the fixed
                // value 7.
                PersonalHomePageActivity.start(context, AuthSession.getCustomerId(), 7);
                break;
            case R.id.txt_skill_apply:
                // The skill task's button opens BigVAuthActivity.
                openActivity(BigVAuthActivity.class);
                break;
            case R.id.iv_left_action_img:
                finish();
                break;
        }
    }

    @Override
    public void showError(String message, String roomNo) {
        // The loading container goes over ll_content before the text is chosen. With no network,
        // the page shows the network hint and true as its last argument. Otherwise it shows the
        // server message with an empty subtitle and false.
        showLoadingInContainer(com.huancai.shuangyu.R.id.ll_content);
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            showLoadingPage(getString(R.string.hint_not_network), getString(R.string.hint_plz_check_network), R.drawable.icon_network_none, true);
            return;
        }
        showLoadingPage(message, "", R.drawable.icon_network_none, false);
    }

    @Override
    public void onVoiceTaskEnd() {
        // The loading page is removed once the presenter reports the task request finished.
        hideLoadingPage();
    }

    @Override
    protected void onLoadingContent(Context context) {

        // Runs the base handling first, then reruns initListeners to request the tasks again.
        super.onLoadingContent(context);

        initListeners();
    }

}
