/*
 * Shows a full-screen, centred tip dialog for a WeddingGiftBean passed through the fragment
 * arguments. initListener2 reads the gift and starts a ten-second CountDownHelper. Tapping open
 * shows WeddingSendPlaneDialog with the same gift and then dismisses this dialog. Tapping close
 * only dismisses it. onDestroy cancels the timer.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.chatroom.model.WeddingGiftBean;

//婚礼聊天中飞机提示弹框
public class WeddingPlaneTipDialog extends BaseDialogFragment {

    /**
     * Optional. When it is set through setFragmentManager, it is used in place of this fragment's
     * own manager to show the next dialog.
     */
    private FragmentManager mFragmentManager;
    private CountDownTimer countDownTimer;
    private WeddingGiftBean gift;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;


    /**
     * The gift is stored in the arguments under "weddingGift" rather than in a field. Fragment
     * arguments are kept when the fragment is recreated.
     */
    public static WeddingPlaneTipDialog newInstance(WeddingGiftBean bean) {
        WeddingPlaneTipDialog fragment = new WeddingPlaneTipDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("weddingGift", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_wedding_plane_tip_layout;
    }


    @OnClick({com.huancai.shuangyu.R.id.tv_open, com.huancai.shuangyu.R.id.tv_close})
    public void onClick(View view) {
        // Taps that ClickUtils judges too fast are ignored, so a double tap cannot open two send
        // dialogs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.tv_open:
                // 开飞机
                WeddingSendPlaneDialog weddingSendPlaneDialog = WeddingSendPlaneDialog.newInstance(gift);
                // Uses the manager from setFragmentManager, else this dialog's own manager; gift is
                // null if no arguments were given.
                FragmentManager fragmentManager = mFragmentManager != null ? mFragmentManager : getFragmentManager();
                if (fragmentManager != null) {
                    weddingSendPlaneDialog.show(fragmentManager, "");
                }
                // 打开后同样关闭当前弹框
            case com.huancai.shuangyu.R.id.tv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.flower_dialog_style);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its ticks from reaching a destroyed fragment. The field is
        // nulled so the cancel happens only once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        //设置 gravity
        window.setGravity(Gravity.CENTER);  //这里设置dialog弹出时所在的位置
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initListener2() {
        if (getArguments() != null) {
            gift = (WeddingGiftBean) getArguments().getSerializable("weddingGift");
        }

        // Runs for 10000 ms in total with a tick every 1000 ms, which gives about ten ticks.
        countDownTimer = new CountDownHelper(this, 10000L, 1000L);
        countDownTimer.start();
    }

    /**
     * Must be called before the open tap for this manager to be used.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

}
