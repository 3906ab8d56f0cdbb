/*
 * Shows the dialog that waits for the other side to answer a one-to-one game invitation, then
 * switches it to a rejected or unanswered state. Before the dialog is shown, the caller sets
 * inviteState (1 when the anchor invites a user, 2 when a user invites the anchor) and calls
 * setInviteParams. initView then starts waiting: it fills both avatars, loops the wait animation
 * and starts a 30-second countdown. canDismiss and setCancelable change together, false while
 * waiting and true once settled, so only a settled dialog closes on a back press or a root tap.
 * Button taps go to the GameInvitePresenter, whose callbacks restart the wait or close the dialog.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.plus.statistic.contract2.LiveGameContract;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.liveroom.GameInvitePresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;

/**
 *  房间开始一对一游戏后进入的弹窗
 *  待对方接受的弹框
 */
public class LiveGameInviteStateDialogFragment extends BaseDialogFragment<GameInvitePresenter> implements LiveGameContract.LiveGameView{

    @BindView(R.id.tv_title_tip)
    TextView mTvTips;//标题描述，包括时间描述
    @BindView(R.id.tv_anchor_cancel)
    TextView mTvAnchorCancel;//取消按钮
    @BindView(R.id.iv_left_avatar)
    CircleImageView mIvLeftAvatar;//左边头像
    @BindView(R.id.iv_right_avatar)
    CircleImageView mIvRightAvatar;//右边头像
    @BindView(R.id.tv_left_nick)
    TextView mTvLeftNick;//左边名字
    @BindView(R.id.tv_right_nick)
    TextView mTvRightNick;//右边名字
    @BindView(R.id.ll_anchor_time_out_view)
    LinearLayout mLlAnchorTimeOutView;//超时或被拒绝后显示的操作栏
    @BindView(R.id.tv_anchor_invite_other)
    TextView mInviteOther;//邀请其他用户
    @BindView(R.id.avga_wait)
    SVGAImageView mSvgaWait;//等待的svga
    @BindView(R.id.view_cover)
    View mViewCover; //遮罩
    @BindView(R.id.tv_cover)
    TextView mTvCover; //遮罩上文字

    /**
     * Countdown for the current wait; it is cancelled and nulled before a new wait, on rejection
     * and on destroy, so an older timer is not left ticking.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set by setInviteParams and reused to show the user-list dialog for "invite other".
     */
    private androidx.fragment.app.FragmentManager mFragmentManager;
    /***
     * 邀请状态，1 主播邀请观众，2 观众邀请主播
     */
    private int inviteState;

    /**
     * Must be set before the view is created, because initView chooses the waiting text from it;
     * with any value other than 1 or 2, initView starts no wait.
     */
    public void setInviteState(int inviteState) {
        this.inviteState = inviteState;
    }

    public static LiveGameInviteStateDialogFragment newInstance() {
        LiveGameInviteStateDialogFragment dialogFragment = new LiveGameInviteStateDialogFragment();
        return dialogFragment;
    }

    /**
     * 显示接受遭拒绝的状态
     */
    public void showRejected() {
        // Stop the countdown first, since the invitation is now settled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Rejected is a settled state, so a back press and a root tap may both close the dialog.
        setCancelable(true);
        canDismiss = true;
        if (inviteState == 1) {
            mTvTips.setText("用户拒绝邀请");
            mLlAnchorTimeOutView.setVisibility(View.VISIBLE);
        } else if (inviteState == 2) {
            mTvTips.setText("主播拒绝邀请");
            mLlAnchorTimeOutView.setVisibility(View.VISIBLE);
            // When a user invited the anchor, the time-out bar is shown without the invite-other
            // button.
            mInviteOther.setVisibility(View.GONE);
        }
        mTvAnchorCancel.setVisibility(View.GONE);
        mSvgaWait.setVisibility(View.GONE);
        mSvgaWait.stopAnimation();
        mTvCover.setText("已拒绝");
        mTvCover.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the dialog into the waiting state and starts a countdown of 30 * 1000 = 30000 ms that
     * ticks every 1000 ms; the timer receives this fragment and the state. It uses svgaParser from
     * initData, and launchBean from setInviteParams for the right side; with a null bean only the
     * caller's own avatar and nickname are filled.
     */
    private void startWaiting(int state) {
        // While waiting, neither a back press nor a root tap closes the dialog; the cancel button
        // stays visible instead.
        setCancelable(false);
        canDismiss = false;

        if (state == 1) {
            mTvTips.setText("等待用户加入 (30s)");
        } else if (state == 2) {
            mTvTips.setText("等待主播加入 (30s)");
        }
        mTvAnchorCancel.setVisibility(View.VISIBLE);
        mLlAnchorTimeOutView.setVisibility(View.GONE);
        mTvLeftNick.setText(AuthSession.getNickName());
        mSvgaWait.setVisibility(View.VISIBLE);
        mViewCover.setVisibility(View.VISIBLE);
        svgaParser.playAssetLooped("live_game_wait.svga", mSvgaWait);
        ImageLoader.loadAvatar(mIvLeftAvatar,AuthSession.getHeadPortraitUrl());
        if (launchBean != null) {
            ImageLoader.loadAvatar(mIvRightAvatar,launchBean.getReceiveHeadPortraitUrl());
            mTvRightNick.setText(launchBean.getReceiveNickName());
        }

        countDownTimer = new InviteCountDownTimer(this,30 * 1000,1000,state);
        countDownTimer.start();
    }

    /**
     * Checked on root taps in onClick and kept in step with setCancelable.
     */
    private boolean canDismiss;

    /**
     * 显示未接受的状态
     */
    final void showNoResponse(int state) {
        // Settles the dialog as unanswered. Unlike showRejected, it does not cancel the countdown
        // itself, and it takes the state as a parameter instead of reading inviteState.
        mSvgaWait.setVisibility(View.GONE);
        mSvgaWait.stopAnimation();
        setCancelable(true);
        canDismiss = true;
        if (state == 1) {
            mTvTips.setText("用户未响应");
            mLlAnchorTimeOutView.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            mTvTips.setText("主播未响应");
            mLlAnchorTimeOutView.setVisibility(View.VISIBLE);
            mInviteOther.setVisibility(View.GONE);
        }
        mTvAnchorCancel.setVisibility(View.GONE);
        mTvCover.setText("未接受");
        mTvCover.setVisibility(View.VISIBLE);
    }

    private LiveGameLaunchBean launchBean;
    private String roomId;
    private ParserSvga svgaParser;
    /**
     * Stores the manager, launch bean and room id that startWaiting and the button handlers read;
     * call it before the dialog is shown.
     */
    public void setInviteParams(androidx.fragment.app.FragmentManager manager, LiveGameLaunchBean bean, String id) {
        this.mFragmentManager = manager;
        this.launchBean = bean;
        this.roomId = id;
    }

    /**
     * Starts the wait only for state 1 or 2; for any other value the dialog stays non-cancelable
     * from onCreate, with no timer.
     */
    @Override
    protected void initView(View view) {
        if (inviteState == 1) {
            startWaiting(1);
        } else if (inviteState == 2) {
            startWaiting(2);
        }
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Attaches this fragment as the presenter's view and builds the SVGA parser, set to loop
     * endlessly with -1, that startWaiting needs.
     */
    @Override
    protected void initData() {
        presenter.attachView(this);
        svgaParser = new ParserSvga(context);
        svgaParser.setLoops(-1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_game_state_layout;
    }
    @OnClick({R.id.tv_anchor_cancel, R.id.tv_anchor_invite_other, R.id.tv_anchor_invite_again, R.id.ll_root})
    public void onClick(View view) {
        // Taps that isQuickTap reports as too quick are dropped before any branch runs.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_root:
                if (canDismiss) {
                    dismiss();
                }
                break;
            case R.id.tv_anchor_cancel:
                if (launchBean != null) {
                    // With a launch bean, cancel calls joinGame with the room id, 1 and the
                    // receiver id, then logs the click; the dialog closes only when onGameStop is
                    // called. Without a bean, cancel just dismisses.
                    presenter.joinGame(roomId, 1, launchBean.getReceiveId());
                    TrackingHelper.trackClick("cancel_button_click", "取消按钮点击", "initiate_game_nvitation_pop_page", "initiate_game_nvitation_pop_page");
                } else {
                    dismiss();
                }
                break;
            case R.id.tv_anchor_invite_other:
                // Opens the user list for the same room with the same manager, then closes this
                // dialog.
                LiveGameInviteUserDialogFragment inviteUserDialogFragment =
                        LiveGameInviteUserDialogFragment.newInstance(roomId);
                inviteUserDialogFragment.setFragmentManager(mFragmentManager);
                inviteUserDialogFragment.show(mFragmentManager,"");
                dismiss();
                break;
            case R.id.tv_anchor_invite_again:
               // Hides the cover and asks startGame again for the same receiver; a later
               // showGameLaunch restarts the wait with a fresh timer.
               if (launchBean != null) {
                   mTvCover.setVisibility(View.GONE);
                   presenter.startGame(roomId,1,launchBean.getReceiveId());
               } else {
                   dismiss();
               }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.flower_dialog_style);
        // The dialog starts non-cancelable, before any wait has been set up.
        setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel the timer here so it does not keep ticking after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        TrackingHelper.trackPageEnd("initiate_game_nvitation_pop_page_view_page", "游戏发起弹窗页面浏览",
                "initiate_game_nvitation_pop_page", "initiate_game_nvitation_pop_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.trackPageStart("initiate_game_nvitation_pop_page_view_page", "游戏发起弹窗页面浏览",
                "initiate_game_nvitation_pop_page");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window over the whole screen, centred.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Cancels any running timer before startWaiting creates a new one, then restarts the wait for
     * the stored inviteState.
     */
    @Override
    public void showGameLaunch(LiveGameLaunchBean bean) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        startWaiting(inviteState);
    }

    /**
     * Called through the presenter contract; closes the dialog whatever its state.
     */
    @Override
    public void onGameStop() {
        dismiss();
    }
}
