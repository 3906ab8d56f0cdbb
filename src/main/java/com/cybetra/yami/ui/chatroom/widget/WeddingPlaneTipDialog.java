/*
 * Full-screen dialog fragment that shows a wedding prompt with a countdown and two buttons.
 * newInstance stores the WeddingGiftBean in the arguments. initListeners reads it back and starts
 * a WeddingCountDownTimer that dismisses the dialog when it ends, and onDestroy cancels that
 * timer. The open button hands the gift bean to a new WeddingSendPlaneDialog, while close just
 * dismisses. WeddingPlaneTipDialog_ViewBinding serves the view field and the click annotations.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.chatroom.model.WeddingGiftBean;

public class WeddingPlaneTipDialog extends BaseDialogFragment {

    /**
     * WeddingCountDownTimer rewrites this text on every tick.
     */
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;

    private WeddingGiftBean giftBean;
    private CountDownTimer countDownTimer;

    private FragmentManager mFragmentManager;

    public static WeddingPlaneTipDialog newInstance(WeddingGiftBean giftBean) {
        WeddingPlaneTipDialog planeTipDialog = new WeddingPlaneTipDialog();
        Bundle bundle = new Bundle();
        // This is the same key that initListeners reads back.
        bundle.putSerializable("weddingGift", giftBean);
        planeTipDialog.setArguments(bundle);
        return planeTipDialog;
    }

    @Override
    protected void initView(View contentView) {

    }

    @Override
    protected void initListeners() {
        // Without arguments, giftBean stays null and the open button passes null on to
        // WeddingSendPlaneDialog.
        if (getArguments() != null) {
            giftBean = (WeddingGiftBean) getArguments().getSerializable("weddingGift");
        }
        // 10000 ms in 1000 ms ticks updates the text about once a second, then onFinish dismisses
        // the dialog.
        countDownTimer = new WeddingCountDownTimer(this, 10000, 1000);
        countDownTimer.start();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wedding_plane_tip_layout;
    }

    @OnClick({R.id.tv_open, R.id.tv_close})
    public void onClick(View v) {
        // isQuickTap drops a tap that follows another too quickly, on top of the listener's own
        // debouncing.
        if (CommonUtils.isQuickTap()) return;
        switch (v.getId()) {
            case R.id.tv_open:
                // Uses the manager from setFragmentManager, else this dialog's own manager. The next
                // dialog is shown before this one is dismissed.
                FragmentManager fragmentManager = mFragmentManager != null ? mFragmentManager : getFragmentManager();
                if (fragmentManager != null) {
                    WeddingSendPlaneDialog.newInstance(giftBean).show(fragmentManager, "");
                }
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.flower_dialog_style);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would still write to the text view, and stops a late dismiss
        // on a destroyed fragment.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        //设置宽高
        window.setGravity(Gravity.CENTER);
        // MATCH_PARENT in both directions makes the window fill the screen; the centre gravity
        // applies inside it.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Takes effect only if called before the open button is tapped. The value is not stored in the
     * arguments, so a recreated fragment loses it.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }
}
