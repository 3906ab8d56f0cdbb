/*
 * Shows a centered prompt in one of two forms, chosen by the type argument, and closes itself when
 * a countdown ends. newInstance stores type in the arguments, and initView reads it to set the
 * texts and which views are visible. initListeners then starts a timer, 60 seconds for type 1 and
 * 10 seconds otherwise, that updates a label every second. Either button also closes the dialog,
 * and onDestroy cancels the timer.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;

public class WeddingTipPromptDialog extends BaseDialogFragment {

    @BindView(R.id.btn_positive)
    TextView mBtnCancel;
    @BindView(R.id.view_line)
    View mLine;
    @BindView(R.id.btn_negative)
    TextView mBtnConfirm;
    @BindView(R.id.tv_prompt_message)
    TextView mTvContent;
    @BindView(R.id.tv_countDown)
    TextView mTvCountDown;
    @BindView(R.id.title_ly)
    LinearLayout mLlTitle;
    /**
     * Read from the arguments in initView and set to 0 when absent; only the value 1 selects the
     * two-button form.
     */
    int type;
    private CountDownTimer countDownTimer;

    public static WeddingTipPromptDialog newInstance(int type) {
        WeddingTipPromptDialog weddingTipPromptDialog = new WeddingTipPromptDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        weddingTipPromptDialog.setArguments(bundle);
        return weddingTipPromptDialog;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }

        // Type 1 shows both the cancel and confirm buttons and keeps the title row. Any other
        // value keeps only the confirm button, hides the divider and the title, and shows the
        // countdown inside the confirm label.
        if (type == 1) {
            mBtnCancel.setVisibility(View.VISIBLE);
            mBtnConfirm.setVisibility(View.VISIBLE);
            mBtnCancel.setText("取消");
            mBtnConfirm.setText("表白时刻");
            mTvContent.setText("讲出你们的故事，你还可以赠送礼物进行表白");
        } else {
            mBtnConfirm.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.GONE);
            mLlTitle.setVisibility(View.GONE);
            mBtnConfirm.setText("知道了(10s)");
            mTvContent.setText("你也可以点击新娘头像提前为新郎开门哦～");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // The duration depends on type, so initView must have read type before this method runs.
        int time = 10;
        if (type == 1) {
            time = 60;
        }
        countDownTimer = new CountDownTimer(time * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                if (type == 1) {
                    // Integer division truncates, so 9400 ms remaining shows as 9. Type 1 writes
                    // the count to its separate text view, while other types rewrite the confirm
                    // button label.
                    mTvCountDown.setText((millisUntilFinished / 1000) + "s");
                } else {
                    mBtnConfirm.setText("知道了(" + (millisUntilFinished / 1000) + "s)");
                }
            }

            public void onFinish() {
                // dismissAllowingStateLoss lets the timer close the dialog even after the host has
                // saved its state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        }.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wedding_tip_prompt_layout;
    }

    @OnClick({R.id.btn_positive, R.id.btn_negative})
    public void onClick(View view) {
        if (CommonUtils.isQuickTap()) return;
        switch (view.getId()) {
            // Both buttons only close the dialog; the timer is then stopped in onDestroy.
            case R.id.btn_positive:
                dismiss();
                break;
            case R.id.btn_negative:
                dismiss();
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
        super.onDestroy();
        // Cancelling the timer stops further ticks from writing to views after the dialog has been
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // 设置宽度
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
