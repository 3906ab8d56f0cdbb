/*
 * Dialog shown when a room is full. A five-second countdown runs on the continue-waiting button
 * label, and tapping that button sends a continue-waiting request carrying the current customer
 * id, while cancel closes the dialog. initData creates the lifecycle-bound requester, and
 * initListeners builds and starts the timer. The timer is cancelled in onDestroy.
 */
package com.cybetra.yami.ui.community.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 房间已满弹窗
 */
public class SlRoomFullDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_sj_sl)
    TextView mTvSjSl;
    private CountDownTimer countDownTimer;
    private LifecycleSubscriber requester;

    public static SlRoomFullDialogFragment newInstance() {
        return new SlRoomFullDialogFragment();
    }

    @Override
    protected void initData() {
        requester = new LifecycleSubscriber();
    }

    @Override
    protected void initListeners() {
        // Runs for 5000 ms with 1000 ms ticks. The label shows whole seconds left, using integer
        // division; for example, 3200 ms remaining shows (3).
        countDownTimer = new CountDownTimer(5 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                long m = millisUntilFinished / 1000;
                mTvSjSl.setText("继续等待" + "(" + m + ")");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the count is dropped from the label and the button is
                // enabled.
                mTvSjSl.setText("继续等待");
                mTvSjSl.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sl_room_full_layout;
    }

    @OnClick({R.id.tv_sj_sl, com.huancai.shuangyu.R.id.tv_cancel})
    public void onClick(View view) {
        // Taps that follow too quickly on a previous one are ignored.
        if (CommonUtils.isQuickTap())
            return;
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sj_sl:
                submitCustomerId();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.flower_dialog_style);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks and the finish callback from updating the label after the
        // dialog is destroyed.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Centers the dialog and makes it full width, with a height that wraps its content.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        //设置根布局的高度
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 继续等待
     */
    final void submitCustomerId() {

        // The body holds only the current customer id. A success toast confirms that matching was
        // restarted; any other result is left to HttpCallback.
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", AuthSession.getCustomerId());
        RequestBody requestBody = HttpClientManager.toRequestBody(map);

        requester.bindLifecycle(HttpClientManager.getApiD().continueWaiting(requestBody),
                new HttpCallback<Object>() {
                    @Override
                    protected void onRequestSuccess(Object data) {
                        Toast.makeText(getContext(), "已重新发起房间匹配！", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
