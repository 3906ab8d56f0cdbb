/*
 * Shows a full-screen dialog with a 60-second countdown and two actions on one mic seat, both sent
 * through the presenter. newInstance packs the room id, seat number and target id. initListeners
 * reads them back and starts a StandDoorCountDownTimer that holds this dialog. The open-door
 * button asks the presenter to set the seat's open state, and the other button asks it to kick the
 * target off the seat. Either success callback dismisses the dialog, and onDestroy cancels the
 * timer.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.contract.StandDoorContract;
import com.quatatec.plus.statistic.presenter3.MicPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;

public class WeddingStandDoorDialog extends BaseDialogFragment<MicPresenter> implements StandDoorContract.View {

    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.tv_open_door)
    TextView mTvOpenDoor;
    @BindView(R.id.tv_stand_door)
    TextView mTvStandDoor;

    /**
     * Read from the arguments with defaults "" and 0 for missing keys; they stay null and 0 when
     * there are no arguments.
     */
    String roomId;
    int micNumber;
    String targetId;

    /**
     * Created in initListeners and cancelled in onDestroy, so ticks stop once the fragment is
     * gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCancelSuccess() {
        dismiss();
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @Override
    protected void initListeners() {
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId", "");
            micNumber = getArguments().getInt("micNumber", 0);
            targetId = getArguments().getString("id", "");
        }

        // 60000 ms in total with a 1000 ms interval gives about sixty ticks, one second apart.
        countDownTimer = new StandDoorCountDownTimer(this, 60000L, 1000L);
        countDownTimer.start();
    }

    @OnClick({R.id.tv_open_door, R.id.tv_stand_door})
    public void onClick(View view) {
        if (CommonUtils.isQuickTap()) return;
        switch (view.getId()) {
            case R.id.tv_open_door:
                // Passes the stored room, seat and target with the fixed state value 4.
                presenter.setMicOpenState(roomId, micNumber, 4, targetId);
                break;
            case R.id.tv_stand_door:
                presenter.kickOffMic(roomId, micNumber, targetId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStandSuccess() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.flower_dialog_style);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initListeners ran; clearing the field drops the
        // timer and the dialog reference it holds.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Centered and stretched to fill the screen in both directions.
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_stand_door_layout;
    }

    /**
     * The keys "roomId", "micNumber" and "id" must match the ones initListeners reads.
     */
    public static WeddingStandDoorDialog newInstance(String roomId, int micNumber, String targetId) {
        WeddingStandDoorDialog dialog = new WeddingStandDoorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("micNumber", micNumber);
        bundle.putString("id", targetId);
        dialog.setArguments(bundle);

        return dialog;
    }

}
