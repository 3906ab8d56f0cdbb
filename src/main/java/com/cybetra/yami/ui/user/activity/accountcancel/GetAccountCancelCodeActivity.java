/*
 * Collects the cancellation code and completes the cancellation. The resend link calls checkPhone,
 * and on success a 60-second CodeCountDownTimer blocks further resends. CodeInputWatcher enables
 * the confirm button once four digits are in, and confirming opens a dialog whose
 * ConfirmDialogCallback either closes the screen or submits the code. Whatever the result,
 * submitPlayMode follows, and onPlayModeSubmitted logs the user out and returns to MainActivity.
 */
package com.cybetra.yami.ui.user.activity.accountcancel;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.quatatec.plus.statistic.contract.VerifyCodeMvp.VerifyCodeView;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.phonebind.VerifyCodePresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;

public class GetAccountCancelCodeActivity extends BaseActivity<VerifyCodePresenter> implements VerifyCodeView {

    /**
     * Starts true so the first tap sends a code; CodeCountDownTimer clears it on each tick and
     * sets it back when it finishes.
     */
    private boolean resendEnabled = true;

    @BindView(R.id.verify_edit)
    VerificationCodeEditText verifyEdit;
    @BindView(R.id.iv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    private CodeCountDownTimer countDownTimer; //验证码倒计时
    /**
     * Package-visible so CodeInputWatcher can read and update it; -1 means no text change has been
     * seen yet.
     */
    int lastCodeLength = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_account_cancel_code_layout;
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
    }

    @OnClick({R.id.iv_confirm, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Taps while the countdown is running are ignored.
                if (resendEnabled) {
                    presenter.checkPhone();
                }
                break;
            case R.id.iv_confirm:
                KeyboardUtils.hideSoftInput(verifyEdit);
                // No request is sent here; the code is submitted only from
                // ConfirmDialogCallback.onCancel.
                DialogUtils.showCommonDialog(this,
                        "账号注销最后确认",
                        "你申请注销后，APP会自动关闭。期间有100天等待期，如期间你继续使用该账号注册手机号登录，则自动取消注销。",
                        "确认注销",
                        "不注销了",
                        new ConfirmDialogCallback(this));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        KeyboardUtils.hideSoftInput(verifyEdit);
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep writing
        // to mTvGetCode after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void initListeners() {
        // 60,000 ms in total with a tick every 1,000 ms; the timer is created here but started
        // only by onCheckPhoneResult.
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        // Deferred by 250 ms; the caret is moved to the end of any text already present before the
        // keyboard is shown.
        verifyEdit.postDelayed(() -> {
            // unbind sets verifyEdit to null, so the delayed task may find it gone.
            if (verifyEdit != null) {
                verifyEdit.requestFocus();
                String currentEdit = verifyEdit.getText().toString();
                if (!TextUtils.isEmpty(currentEdit)) {
                    verifyEdit.setSelection(currentEdit.length());
                }
                verifyEdit.showSoftInput(this);
            }
        }, 250);
        setupCodeInput();
    }

    //处理验证码框
    private void setupCodeInput() {
        // Four is the length CodeInputWatcher compares against through getFigures().
        verifyEdit.setFigures(4);
        verifyEdit.setOnVerificationCodeChangedListener(new CodeInputWatcher(this));
    }

    @Override
    public void onCheckPhoneResult(boolean sendCodeResult) {
        if (sendCodeResult) {
            ToastUtils.show("验证码已发送");
            // The timer starts only after a successful send; a failed send leaves resendEnabled
            // true, so the user can retry at once.
            countDownTimer.start();
            // Set immediately so the label changes before the first onTick arrives.
            mTvGetCode.setText("60秒后重新获取");
            mTvGetCode.setTextColor(getResources().getColor(R.color.color_191A38_30));
        } else {
            ToastUtils.show("验证码发送失败");
        }
    }

    @Override
    public void onBindPhoneResult(boolean cancelSuccess) {
        // Both outcomes only differ in the toast; each goes on to the submitPlayMode request
        // below.
        if (cancelSuccess) {
            ToastUtils.show("注销成功");
        } else {
            ToastUtils.show("注销失败");
        }
        //请求退出登录
        presenter.submitPlayMode(AuthSession.getCustomerId());
    }

    @Override
    public void onPlayModeSubmitted() {
        // Session and tracking id are cleared before the refresh event is posted and MainActivity
        // is opened with the home-tab extra "0".
        AuthSession.logout();
        TrackingHelper.clearUserId();
        EventBusUtils.post("login_out_refresh", "refresh_bottom");
        finish();
        Bundle bundle = new Bundle();
        bundle.putString("extra_jump_tab_home", "0");
        openActivity(MainActivity.class, bundle);
        // 挂断正在进行的通话
        RongCallClient instance = RongCallClient.getInstance();
        // The hang-up runs only when both the client and a current call session exist.
        if (instance != null) {
            RongCallSession callSession = instance.getCallSession();
            if (callSession != null) {
                RongCallClient.getInstance().hangUpCall(callSession.getCallId());
            }
        }
    }

    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables resending and restores the send label with colour color_191A38_80.
            resendEnabled = true;
            mTvGetCode.setText("发送验证码");
            mTvGetCode.setTextColor(getResources().getColor(R.color.color_191A38_80));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            resendEnabled = false;
            // Integer division rounds down: with 42,700 ms left, the label shows 42秒后重新获取.
            mTvGetCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }
}
