/*
 * Renders a two-sided PK panel in the live room through its stages: an invite countdown; the live
 * battle with names, avatars, a score bar, fire and sword effects and gift increments; then
 * result, punishment and end. Server events arrive through onInvestResult, onPkValueChanged,
 * onPkResult, onOvertime and restoreState. onInvestResult, onPkValueChanged and restoreState
 * ignore anything older than lastTimestamp. When this room is the receiving room, swapped mirrors
 * every left/right mapping. Display work goes to a PkProgressController, two PkNumberAnimators and
 * a PkCountDown, while state changes are reported to the PkRankListener given to setContract.
 */
package com.cybetra.yami.ui.live.widget.pk;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkOvertimeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkValueBean;
import com.cybetra.yami.ui.live.model.LaunchPkBean;
import com.cybetra.yami.ui.live.model.PkStateBean;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.utils.UserPrefs;

public class PkStateView extends RelativeLayout implements View.OnClickListener , PkCountDown.Callback2,PkValueListener{
    private TextView tvCancer,tvClose,tvAgain, tvRightPKValue, tvLeftPKValue, tvLeftUserName, tvRightUserName, tvCountDown;
    private ImageView ivLeftResult, ivRightResult, closePkImage;
    private SVGAImageView connectionLineSvga, pkStartSvga, fireSvga, leftSwordSvga, rightSwordSvga;
    RelativeLayout pkValueLayout;
    ProgressBar pkProgressBar;
    PkRankListener contract;
    private RadiusImageView leftUserImage, rightUserImage;
    private View rootView;
    private Context context;
    private SVGAParser svgaParser;
    private PkNumberAnimator leftScoreBinder;
    private PkNumberAnimator rightScoreBinder;
    /**
     * Set only by onInvestResult and restoreState, and cleared by reset(). Scores, increments,
     * names, rooms and result icons all check it.
     */
    boolean swapped; // 当前房间为被邀请方时，左右调换
    public String leftRoomId;
    public String rightRoomId;
    long lastTimestamp; // 最新消息的时间戳，用于过滤旧消息
    private PkProgressController progressController;
    private PkNumberController leftNumberController;
    private PkNumberController rightNumberController;
    PkCountDown countDown;
    /**
     * Set in bindUsers: launchUserId is always the launching user, and currentPkUserId is the user
     * drawn on the left. isSelfInPk compares the logged-in id with both.
     */
    String launchUserId, currentPkUserId; // 参与PK的双方用户ID
    /**
     * A positive value is what makes showPkEnd offer the again button. reset() sets it to zero.
     */
    int pkTimes; // pk次数
    public PkStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_pk_state, this);
        initViews();
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        tvCancer = rootView.findViewById(R.id.tv_cancer);
        pkStartSvga = rootView.findViewById(R.id.svga_pk_animation);
        ivLeftResult = rootView.findViewById(R.id.img_pk_result_left);
        ivRightResult = rootView.findViewById(R.id.img_pk_result_right);
        pkValueLayout = rootView.findViewById(R.id.rl_pk_value);
        tvCountDown = rootView.findViewById(R.id.tv_count_down);
        pkProgressBar = rootView.findViewById(com.huancai.shuangyu.R.id.progress_pk);
        tvLeftUserName = rootView.findViewById(R.id.tv_left_user_name);
        tvRightUserName = rootView.findViewById(R.id.tv_right_user_name);
        tvLeftPKValue = rootView.findViewById(com.huancai.shuangyu.R.id.tv_left_pk_value);
        tvRightPKValue = rootView.findViewById(com.huancai.shuangyu.R.id.tv_right_pk_value);
        tvClose = rootView.findViewById(R.id.tv_close);
        tvAgain = rootView.findViewById(R.id.tv_again);
        leftUserImage = rootView.findViewById(R.id.image_left_user);
        rightUserImage = rootView.findViewById(R.id.image_right_user);
        closePkImage = rootView.findViewById(R.id.iv_close_pk);
        connectionLineSvga = rootView.findViewById(R.id.svag_connection_line);
        leftSwordSvga = rootView.findViewById(com.huancai.shuangyu.R.id.svga_left_sword);
        rightSwordSvga = rootView.findViewById(com.huancai.shuangyu.R.id.svga_right_sword);
        fireSvga = rootView.findViewById(com.huancai.shuangyu.R.id.svga_fire);
        PkNumberView leftNumberView = rootView.findViewById(com.huancai.shuangyu.R.id.view_pk_left_number);
        PkNumberView rightNumberView = rootView.findViewById(com.huancai.shuangyu.R.id.view_pk_right_number);

        tvCancer.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        tvAgain.setOnClickListener(this);
        closePkImage.setOnClickListener(this);
        leftUserImage.setOnClickListener(this);
        rightUserImage.setOnClickListener(this);

        leftNumberController = new PkNumberController(leftNumberView);
        rightNumberController = new PkNumberController(rightNumberView);
        leftScoreBinder = new PkNumberAnimator(leftNumberView, leftNumberController);
        rightScoreBinder = new PkNumberAnimator(rightNumberView, rightNumberController);


        progressController = new PkProgressController(pkProgressBar, fireSvga);
        countDown = new PkCountDown(tvCountDown, this);
    }

    /**
     * 判断本人是否参与PK
     */
    private boolean isSelfInPk() {
        String selfId = AuthSession.getCustomerId();
        return TextUtils.equals(currentPkUserId, selfId) || TextUtils.equals(launchUserId, selfId);
    }

    /**
     * PK开始动画
     */
    private void playStartAnimation() {
        // A loop count of Integer.MAX_VALUE keeps the effect playing until stopAnimation is called
        // in reset or onPkResult.
        loadSvga(pkStartSvga, "svga/pk_start.svga", Integer.MAX_VALUE);
    }

    /**
     * Blue and red fire load into the same fireSvga, so loading one replaces the other.
     */
    private void playBlueFire() {
        loadSvga(fireSvga, "svga/pk_blue_fire.svga", Integer.MAX_VALUE);
    }

    /**
     * 中间PK符号+连接线
     */
    private void playConnectionLine() {
        loadSvga(connectionLineSvga, "svga/pk_connection_line.svga", Integer.MAX_VALUE);
    }

    /**
     * 刀子动画
     */
    private void playLeftSword() {
        // The sword plays once and is not restarted while a run is still animating, so quick score
        // changes don't cut it off.
        if (!leftSwordSvga.isAnimating()) {
            loadSvga(leftSwordSvga, "svga/pk_sword.svga", 1);
        }
    }

    private void playRedFire() {
        loadSvga(fireSvga, "svga/pk_red_fire.svga", Integer.MAX_VALUE);
    }

    private void playRightSword() {
        if (!rightSwordSvga.isAnimating()) {
            loadSvga(rightSwordSvga, "svga/pk_sword.svga", 1);
        }
    }


    /**
     * Participants keep the panel with a close button and, if pkTimes is positive, an again
     * button, and winning is set to false. Spectators get a full reset and winning set to true.
     * Either way the countdown stops and its text is replaced, so the exit dialog no longer finds
     * a PK prefix in it.
     */
    private void showPkEnd() {
        /**
         * PK 结束
         */
        if (isSelfInPk()) {
            pkValueLayout.setVisibility(View.GONE);
            tvClose.setVisibility(View.VISIBLE);
            if (pkTimes > 0) {
                tvAgain.setVisibility(VISIBLE);
            } else {
                tvAgain.setVisibility(GONE);
            }
            contract.setWinning(false);
        } else {
            reset();
            contract.setWinning(true);
        }
        countDown.stop();
        tvCountDown.setText("PK结束");
    }

    /**
     * winState 0 is a draw. Otherwise 1 means the launching side won and 2 the receiving side,
     * matching how restoreState derives it. Swapping flips both flags so the icons follow the
     * drawn sides.
     */
    private void setPkResultValue(int winState) {
        if (winState==0){
            ivLeftResult.setImageResource(R.mipmap.icon_pk_draw);
            ivRightResult.setImageResource(R.mipmap.icon_pk_draw);
        }else {
            boolean leftWin = winState == 1;
            boolean RightWin= winState == 2;
            if (swapped) {
                leftWin=!leftWin;
                RightWin=!RightWin;
            }
            ivLeftResult.setImageResource(leftWin?R.mipmap.icon_pk_victory:R.mipmap.icon_pk_defeated);
            ivRightResult.setImageResource(RightWin?R.mipmap.icon_pk_victory:R.mipmap.icon_pk_defeated);
        }
    }
    /**
     * Turns the server winState into the drawn side (1 left, 2 right, 0 otherwise) for
     * contract.onCountdown. Pending gift increments are cleared so they stop once the result is
     * in, and a draw stops the fire.
     */
    private void setPkResultView(int winState) {
        if (winState == 0) {
            fireSvga.stopAnimation();
        }
        int state = 0;
        // 根据左右调换进行调整
        if (winState == 1) {
            state = swapped ? 2 : 1;
        } else if (winState == 2) {
            state = swapped ? 1 : 2;
        }
        leftScoreBinder.clearPending();
        rightScoreBinder.clearPending();

        contract.onCountdown(state);
    }

    @Override
    public void onInviteTimeout() {

        // Reached about two seconds after the invite countdown passes zero.
        contract.onPkReset();
    }

    /**
     * 显示邀请UI
     */
    public void showInvite(LaunchPkBean data, int pkTimes) {
        reset();
        // Assigned after reset(), which sets pkTimes to zero.
        this.pkTimes = pkTimes;
        setVisibility(VISIBLE);
        tvCountDown.setVisibility(View.VISIBLE);
        tvCancer.setVisibility(View.VISIBLE);
        bindUsers(data.getLaunchNickName(), data.getReceiveNickName(), data.getLaunchHead(), data.getReceiveHead(),
                data.getLaunchId(), data.getReceiveId(), data.getLaunchRoomId(), data.getReceiveRoomId());
        contract.setWinning(false);
        // The invite prefix with the ss format and "s" suffix shows 58s first.
        countDown.start(59, 3);
    }

    /**
     * 重置
     */
    public void reset() {
        tvCancer.setVisibility(View.GONE);
        tvClose.setVisibility(View.GONE);
        tvAgain.setVisibility(View.GONE);
        pkValueLayout.setVisibility(View.GONE);
        closePkImage.setVisibility(View.GONE); // 退出
        ivLeftResult.setVisibility(View.GONE);
        ivRightResult.setVisibility(View.GONE);
        // Runs before swapped is cleared. Zero against zero moves the bar to 500 and stops the
        // fire.
        updateScores(0, 0, false);

        tvLeftPKValue.setText("");
        tvRightPKValue.setText("");

        tvCountDown.setText("");
        fireSvga.stopAnimation();
        pkStartSvga.stopAnimation();
        connectionLineSvga.stopAnimation();
        leftSwordSvga.stopAnimation();
        rightSwordSvga.stopAnimation();

        swapped = false;
        pkTimes = 0;
        // Hides the whole panel; paths that keep it on screen set it VISIBLE again after calling
        // reset().
        this.setVisibility(GONE);
        countDown.stop();
    }

    @Override
    public void onPkTimeout(int state) {
        // state is 1 when the PK countdown ends and 2 when the punishment countdown ends, as
        // chosen in CountDownHandler.
        contract.onStateChanged(state);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any branch runs.
        if (CommonUtils.isQuickTap()){
            return;
        }
        switch (v.getId()) {
            case R.id.image_left_user:
                // Only spectators can jump to a side's room; for participants an avatar tap does
                // nothing.
                if (!isSelfInPk()) {
                    AudienceActivity.start(context, null, leftRoomId, "");
                }
                break;
            case R.id.image_right_user:
                if (!isSelfInPk()) {
                    AudienceActivity.start(context, null, rightRoomId, "");
                }
                break;
            case R.id.iv_close_pk:
                PromptDialog.builder(context).setCancelable(true)
                        .setContent("是否退出当前PK", R.color.color_262626, R.dimen.dimen_16sp)
                        .setContentPadding(R.dimen.dimen_16dp, R.dimen.dimen_30dp, R.dimen.dimen_16dp, R.dimen.dimen_24dp)
                        .setContentGravity(Gravity.CENTER)
                        .setNegativeStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                        .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss())
                        .setPositiveStyle(R.dimen.dimen_16sp, R.color.color_262626_60, R.color.color_FFFFFF)
                        .setPositiveButton("退出", (dialog, index) -> {
                            dialog.dismiss();
                            // The phase is read back from the countdown text. While PK中 shows,
                            // exit ends the PK; while PK惩罚 shows, it reports state 2; in any other
                            // phase only winning is changed.
                            String state = tvCountDown.getText().toString();
                            if (state.contains("PK中")) {
                                contract.onPkEnd();
                            } else if (state.contains("PK惩罚")) {
                                contract.onStateChanged(2);
                            }
                            contract.setWinning(true);

                        }).create().show();

                break;
            case R.id.tv_again:
                // reset() clears the previous result but also sets pkTimes to zero, so a new value
                // has to come from showInvite, onInvestResult, restoreState or setPkTimes.
                reset();
                contract.onPkStart();
                contract.setWinning(true);
                break;
            case R.id.tv_cancer:
                reset(); // 隐藏、重置pK界面
                contract.onPkHide();
                contract.setWinning(true);
                break;
            case R.id.tv_close:
                contract.setWinning(true);
                reset();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the countdown, the number controllers and the progress controller so their
        // handlers and animators stop touching views. Once progressController is null,
        // updateScores no longer changes the texts, bar or fire.
        super.onDetachedFromWindow();
        if (countDown != null) {
            countDown.release();
        }
        if (leftNumberController != null) {
            leftNumberController.release();
            leftNumberController = null;
        }
        if (rightNumberController != null) {
            rightNumberController.release();
            rightNumberController = null;
        }
        if (progressController != null) {
            progressController.release();
            progressController = null;
        }
    }

    /**
     * 设置合约
     */
    public void setContract(PkRankListener contract) {
        // The state paths call contract without a null check, so it has to be set before messages
        // or clicks arrive.
        this.contract = contract;
    }

    public void setPkTimes(int pkTimes){
        this.pkTimes=pkTimes;
    }

    /**
     * 邀请应答
     */
    public void onInvestResult(MessagePkInvestResultBean data, int times, String currentRoomId) {
        long messageTime = data.timestamp;
        // Equal timestamps pass; only strictly older messages are ignored.
        if (messageTime < lastTimestamp) {
            return;
        }
        lastTimestamp = messageTime;
        reset();
        pkTimes = times;
        // Must run after reset(), which clears swapped, and before updateScores and bindUsers,
        // which read it. This room's anchor then appears on the left.
        if (TextUtils.equals("" + data.receiveRoomId, currentRoomId)) {
            swapped = true;
        }
        if (data.operType == 1) { // 开始PK
            setVisibility(VISIBLE);
            updateScores(0, 0, true);
            tvCancer.setVisibility(View.GONE);
            tvCountDown.setVisibility(VISIBLE);
            pkValueLayout.setVisibility(VISIBLE);
            playStartAnimation();
            playConnectionLine();

            bindUsers(data.launchNickName, data.receiveNickName, data.launchHead, data.receiveHead,
                    data.launchId + "", data.receiveId + "", data.launchRoomId + "", data.receiveRoomId + "");
            // 计算时间
            long start = UserPrefs.getTimeOffset(context);
            // Elapsed time is the current time minus the stored offset, minus the message
            // timestamp. Example: pkMinute 5 with 40 s elapsed gives 300 - 40 = 260. A negative
            // result or one over the full length falls back to the whole duration.
            long delta = System.currentTimeMillis() - start;
            int seconds = data.pkMinute * 60;
            int elapsed = (int) ((delta - data.timestamp) / 1000);
            // 剩余秒数
            int value = seconds - elapsed;
            if (value > seconds || value < 0) {
                value = seconds; // 超出范围时使用完整时长
            }
            countDown.start(value, 1);
            contract.setWinning(false);
            updateClosePk(true);
        } else if (data.operType == 2) {
            // For operType 2 the panel stays reset and hidden from the reset() above, and winning
            // is set back to true. Other types just leave it reset.
            contract.setWinning(true);
        }
    }

    /**
     * pk结果通知
     */
    public void onPkResult(MessagePkResultBean data) {
        // The result is applied without comparing timestamps, and its timestamp becomes the
        // cut-off for later messages.
        lastTimestamp = data.timestamp;
        ivLeftResult.setVisibility(VISIBLE);
        ivRightResult.setVisibility(VISIBLE);
        pkStartSvga.stopAnimation();
        connectionLineSvga.stopAnimation();
        // updateScores restarts fire and swords for the leader; setPkResultView stops the fire
        // again only on a draw.
        updateScores(data.launchGiftTotal, data.receiveGiftTotal, true);

        if (data.endType == 1) { // 进入惩罚阶段
            setPkResultValue(data.winState);
            setPkResultView(data.winState);
            // punishmentTime is in milliseconds, so 120000 gives a 120-second punishment
            // countdown, which reports state 2 when it ends.
            countDown.start((int) (data.punishmentTime / 1000), 2);
        } else if (data.endType == 2) { // 显示结果并结束
            setPkResultValue(data.winState);
            setPkResultView(data.winState);
            showPkEnd();
            updateClosePk(false);
        } else if (data.endType == 3) { // 直接结束
            // endType 3 ends without setting result images or calling onCountdown.
            showPkEnd();
            updateClosePk(false);
        }
    }

    @Override
    public void onPkValueChanged(MessagePkValueBean data) {
        long messageTime = data.timestamp;
        if (messageTime < lastTimestamp) {
            return;
        }

        lastTimestamp = data.timestamp;
        pkValueLayout.setVisibility(VISIBLE);
        tvLeftPKValue.setVisibility(VISIBLE);
        tvRightPKValue.setVisibility(VISIBLE);
        // Totals replace the bar and the texts. The increments below only feed the floating number
        // animators.
        updateScores(data.launchGiftTotal, data.receiveGiftTotal, true);
        updateScoreBars(data.launchIncrease, data.receiveIncrease);
    }


    public void onOvertime(MessagePkOvertimeBean data) {

        // The message content is not read; any overtime notice resets and hides the panel.
        reset();
    }

    /**
     * 主播重新进入房间，Ui状态还原
     */
    public void restoreState(PkStateBean stateBean, String roomId, int pkTimes) {
        // Rebuilds the panel from a server snapshot. pkState 2 (PK running) and 3 (punishment)
        // restore it without animating the scores; any other state hides it and sets winning to
        // true.
        if (stateBean.getTimestamp() < lastTimestamp) {
            return;
        }
        reset();
        lastTimestamp = stateBean.getTimestamp();
        this.pkTimes = pkTimes;
        if (TextUtils.equals("" + stateBean.getReceiveRoomId(), roomId)) {
            swapped = true;
        }

        int countDownType;
        int timeout;
        if (stateBean.getPkState() == 2 || stateBean.getPkState() == 3) {
            setVisibility(VISIBLE);
            tvCountDown.setVisibility(VISIBLE);
            pkValueLayout.setVisibility(VISIBLE);
            tvLeftPKValue.setVisibility(VISIBLE);
            tvRightPKValue.setVisibility(VISIBLE);
            contract.setWinning(false);
            bindUsers(stateBean.getLaunchNickName(), stateBean.getReceiveNickName(), stateBean.getLaunchHead(), stateBean.getReceiveHead(),
                    stateBean.getLaunchId(), stateBean.getReceiveId(), stateBean.getLaunchRoomId(), stateBean.getReceiveRoomId());
            updateScores(stateBean.getLaunchGiftTotal(), stateBean.getReceiveGiftTotal(), false);
            updateClosePk(true);
            // For pkState 3 the winner comes from the totals: equal totals give 0, a larger launch
            // total gives 1, otherwise 2. Only the icons are set, without calling onCountdown.
            if (stateBean.getPkState() == 2) {
                playStartAnimation();
                playConnectionLine();
            } else if (stateBean.getPkState() == 3) {
                // 获取pk结果
                int winState = stateBean.getLaunchGiftTotal() == stateBean.getReceiveGiftTotal() ? 0
                        : (stateBean.getLaunchGiftTotal() > stateBean.getReceiveGiftTotal() ? 1 : 2);
                ivLeftResult.setVisibility(View.VISIBLE);
                ivRightResult.setVisibility(View.VISIBLE);
                setPkResultValue(winState);
            }

            int seconds = Integer.valueOf(stateBean.getPkMinute()) * 60;
            // Running PK: the full length minus (snapshot time − start time); 5 minutes with 90 s
            // elapsed gives 210. Punishment: punishmentTime minus the same span, in seconds. No
            // clamping happens here, so a negative value reaches start() and the first tick
            // reports the timeout.
            if (stateBean.getPkState() == 2) { // PK中，计算已经进行的时间差
                timeout = seconds - (int) ((stateBean.getTimestamp() - stateBean.getStartTime()) / 1000);
                countDownType = 1;
            } else { // 惩罚阶段，扣除已经过去的时间
                int value = (int) ((stateBean.getPunishmentTime() - (stateBean.getTimestamp() - stateBean.getStartTime())) / 1000);

                timeout = value;
                countDownType = 2;
            }
            countDown.start(timeout, countDownType);
        } else {
            setVisibility(GONE);
            contract.setWinning(true);
        }
    }


    /**
     * 加载svg图片
     */
    private void loadSvga(SVGAImageView imageView, String name, int loops) {
        // The parser is created on first use and then reused. Each decode result goes to
        // PkStateSvgaLoadCallback with the target view and loop count.
        if (svgaParser == null) {
            svgaParser = new SVGAParser(context);
        }
        svgaParser.decodeFromAssets(name, new PkStateSvgaLoadCallback(this, imageView,loops));
    }

    /**
     * 更新进度条等UI
     */
    private void updateScores(long leftScore, long rightScore, boolean animate) {
        // Scores arrive in launch/receive order, and swapping turns them into left/right. A left
        // lead gets red fire and the left sword, a right lead blue fire and the right sword, and a
        // tie stops the fire.
        if (swapped) {
            long score = leftScore;
            leftScore = rightScore;
            rightScore = score;
        }
        // After onDetachedFromWindow nothing here runs, the texts included.
        if (progressController != null) {
            tvLeftPKValue.setText(NumberFormatUtils.formatLongWan(leftScore));
            tvRightPKValue.setText(NumberFormatUtils.formatLongWan(rightScore));
            progressController.setScores(leftScore, rightScore, animate);
            if (leftScore > rightScore) {
                playRedFire();
                playLeftSword();
            } else if (leftScore < rightScore) {
                playBlueFire();
                playRightSword();
            } else {
                fireSvga.stopAnimation();
            }
        }
    }

    /**
     * 更新礼物增量显示
     */
    private void updateScoreBars(long leftValue, long rightValue) {
        // Uses the same launch/receive-to-left/right mirroring as updateScores. Only positive
        // increments are queued, cast from long to int.
        if (swapped) {
            long value = leftValue;
            leftValue = rightValue;
            rightValue = value;
        }
        if (leftValue > 0) {
            leftScoreBinder.enqueue((int) leftValue);
        }

        if (rightValue > 0) {
            rightScoreBinder.enqueue((int) rightValue);
        }
    }

    /**
     * 绑定左右两个用户的数据
     */
    private void bindUsers(String aName, String bName,
                           String aImage, String bImage,
                           String aId, String bId,
                           String aRoomId, String bRoomId) {
        // Arguments are always in launch/receive order, and swapped decides which goes on the
        // left. The room ids used for avatar taps follow the same mirroring.
        currentPkUserId = !swapped ? aId : bId;
        launchUserId = aId;
        leftRoomId = swapped ? bRoomId : aRoomId;
        rightRoomId = !swapped ? bRoomId : aRoomId;

        if (swapped) {
            String tempName = aName;
            aName = bName;
            bName = tempName;

            String tempImage = aImage;
            aImage = bImage;
            bImage = tempImage;
        }

        tvLeftUserName.setText(aName);
        tvRightUserName.setText(bName);

        ImageLoader.loadWithPlaceholderAndSize(leftUserImage, aImage, R.mipmap.icon_man, R.mipmap.icon_man);
        ImageLoader.loadWithPlaceholderAndSize(rightUserImage, bImage, R.mipmap.icon_man, R.mipmap.icon_man);
    }

    /**
     * True while the end-of-PK close or again button shows, which for a participant lasts from
     * showPkEnd until the next reset.
     */
    public boolean isButtonVisible() {
        return tvClose.getVisibility() == VISIBLE || tvAgain.getVisibility() == VISIBLE;
    }

    public static int dpToPx(Context context, int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    private void updateClosePk(boolean showClose){
        // Shows the exit button only to participants and only when asked. The end paths of
        // onPkResult pass false to hide it.
        if (isSelfInPk()&&showClose){
            closePkImage.setVisibility(View.VISIBLE);
        }else {
            closePkImage.setVisibility(View.GONE);
        }
    }
}
