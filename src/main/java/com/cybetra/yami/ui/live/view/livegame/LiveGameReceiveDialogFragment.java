/*
 * Shows the dialog a user sees when invited to a live game and sends their answer. setParams
 * supplies the invite type, room id and launch bean before the view is built. initView words the
 * headline from the type and starts a countdown. Close, accept and refuse each call
 * GameLaunchPresenter.switchLiveRoom with the launch id, and the presenter's onSwitchDone closes
 * the dialog. Back presses and outside taps cannot cancel it.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.contract2.LiveSwitchContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.liveroom.GameLaunchPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;

public class LiveGameReceiveDialogFragment extends BaseDialogFragment<GameLaunchPresenter> implements LiveSwitchContract.LiveSwitchView {

    @BindView(R.id.tv_nick)
    TextView mTvNick;
    @BindView(R.id.ll_check)
    LinearLayout mLlCheck;
    @BindView(R.id.iv_check)
    ImageView mIvCheck;
    @BindView(R.id.tv_accept)
    TextView mTvAccept;
    /**
     * Cancelled and set to null both in onInviteCancelled and in onDestroy, so no tick arrives
     * after the dialog is gone.
     */
    private CountDownTimer countDownTimer;

    public static LiveGameReceiveDialogFragment newInstance() {
        LiveGameReceiveDialogFragment liveGameReceiveDialogFragment = new LiveGameReceiveDialogFragment();
        return liveGameReceiveDialogFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_game_receive_layout;
    }

    /**
     * A value of 1 shows the check row and the inviter's nickname, and 2 hides the row but keeps
     * its space; any other value leaves the layout's own text and visibility.
     */
    private int inviteType;
    private String roomId;
    /**
     * When null, every button except the check row just dismisses without calling the presenter;
     * with inviteType 1 it must be non-null because initView reads its nickname.
     */
    private LiveGameLaunchBean launchBean;


    @Override
    public void onSwitchDone() {
        dismiss();
    }

    /**
     * Must be called before the view is created, since initView reads all three values.
     */
    public void setParams(int type,String roomId,LiveGameLaunchBean bean) {
        this.inviteType=type;
        this.roomId=roomId;
        this.launchBean=bean;
    }

    /**
     * Stops the countdown before dismissing so its callbacks cannot act on a closed dialog; it
     * shows a toast to the invitee.
     */
    public void onInviteCancelled() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer=null;
        }
        ToastUtils.show("对方取消了邀请");
        dismiss();

    }

    @Override
    protected void initView(View rootView) {
        if (inviteType==1){
            mLlCheck.setVisibility(View.VISIBLE);
            mTvNick.setText(launchBean.getLaunchNickName()+"邀请您一起玩");
        }else if (inviteType==2){
            mLlCheck.setVisibility(View.INVISIBLE);
            mTvNick.setText("本房间主播邀请您一起玩");
        }
        // 30 * 1000 gives 30000 ms in total with a tick every 1000 ms, so about 30 ticks before
        // the timer finishes.
        countDownTimer=new ReceiveCountDownTimer(this,30*1000,1000);
        countDownTimer.start();
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Starts false, is flipped only by the ll_check row, and is passed as the fifth argument of
     * every switchLiveRoom call.
     */
    private boolean checked;

    @OnClick({com.huancai.shuangyu.R.id.iv_close, R.id.ll_check, R.id.tv_accept, R.id.tv_refuse})
    public void onClick(View view) {
        // Ignores taps CommonUtils judges too quick, so one answer cannot be sent twice.
        if (CommonUtils.isQuickTap())return;
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.iv_close:
         if (launchBean!=null){
             // The three answer calls differ only in the last two flags: the fourth argument is
             // true only for accept and the sixth only for close, so close sends (false, true) and
             // refuse (false, false).
             presenter.switchLiveRoom(roomId,1,launchBean.getLaunchId(),false,checked,true);
             TrackingHelper.trackClickEvent("close_button_click","关闭按钮点击","game_invitation_received_page","game_invitation_received_page");
         }else {
             dismiss();
         }
                break;
            case R.id.ll_check:
                checked = !checked;
                // The icon is set from the new value, so the image always matches what the next
                // answer will send.
                mIvCheck.setImageResource(checked ? R.mipmap.ic_live_game_checked : R.mipmap.ic_live_game_unchecked);
                break;
            case R.id.tv_accept:
                if (launchBean!=null){
                presenter.switchLiveRoom(roomId,1,launchBean.getLaunchId(),true,checked,false);
                    TrackingHelper.trackClickEvent("accept_button_click","接受邀请按钮点击","game_invitation_received_page","game_invitation_received_page");
                }else {
                    dismiss();
                }
                break;
            case R.id.tv_refuse:
                if (launchBean!=null){
                    presenter.switchLiveRoom(roomId,1,launchBean.getLaunchId(),false,checked,false);
                    TrackingHelper.trackClickEvent("refuse_button_click","拒绝邀请按钮点击","game_invitation_received_page","game_invitation_received_page");
                }else {
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.flower_dialog_style);
        // Blocks the back key and outside taps, so the dialog closes only through its own dismiss
        // calls.
        setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers the case where the fragment is destroyed without an answer or a cancellation
        // while the timer is still counting.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        TrackingHelper.onPageEnd("game_invitation_received_page_view_page","收到游戏邀请弹窗页面浏览","game_invitation_received_page","game_invitation_received_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.onPageStart("game_invitation_received_page_view_page","收到游戏邀请弹窗页面浏览","game_invitation_received_page");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same full-screen, centred window as the game chooser, set once the dialog exists after
        // super.onStart.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
